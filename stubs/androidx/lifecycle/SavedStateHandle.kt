// Stand-in for androidx.lifecycle's SavedStateHandle (an AAR; also under its obfuscated name g0_2): a view model's saved values by key,
// taken from the extras' default arguments.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class g0_2(initial: Map<String, Any?> = emptyMap()) {
    val values = HashMap(initial)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        // Stores any value; AndroidX's set throws for a type a Bundle can't hold.
        values[key] = value
    }

    /** get, under its obfuscated name. */
    fun b(key: String): Any? = values[key]

    /** set, under its obfuscated name (value first). */
    fun e(value: Any?, key: String) {
        values[key] = value
    }

    override fun toString() = "SavedStateHandle($values)"

    companion object {
        /** The extras' key of the arguments a handle starts with. */
        @JvmField
        val DEFAULT_ARGS_KEY = object : CreationExtras.Key<Bundle> {}
    }
}

/**
 * Reads only the default args; AndroidX's version throws when the extras lack the owner keys.
 */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    val args = this[SavedStateHandle.DEFAULT_ARGS_KEY]
    @Suppress("DEPRECATION")
    return SavedStateHandle(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap())
}

// The class is g0_2 for the Java callers that name it so.
typealias SavedStateHandle = g0_2
