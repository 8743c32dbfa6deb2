// Stand-in for the payment SDK's concatenated resolvable string (obfuscated name): the two parts
// resolved and joined.
package D7

import android.content.Context

data class a_2(val first: ResolvableString, val second: ResolvableString) : ResolvableString {
    override fun resolve(context: Context): String = first.resolve(context) + second.resolve(context)
}
