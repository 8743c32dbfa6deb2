// Stand-ins for the payment SDK's resolvable strings (obfuscated names): b_2 a string resource with
// its format arguments, d_2 a plain string; each resolves against a Context.
package D7

import android.content.Context

/** A resolvable string as an argument (I resolves it). */
interface c_2 {
    fun I(context: Context): String
}

interface ResolvableString : c_2 {
    override fun I(context: Context): String = resolve(context)

    fun resolve(context: Context): String
}

data class b_2(val id: Int, val transformations: List<*>, val args: List<*>) : ResolvableString {
    override fun resolve(context: Context): String =
        transformations.fold(context.getString(id, *args.toTypedArray())) { text, t -> if (t is E7.a_2) text.replace(t.a, t.b) else text }
}

data class d_2(val value: String, val args: List<*>) : ResolvableString {
    override fun resolve(context: Context): String = if (args.isEmpty()) value else value.format(*args.toTypedArray())
}
