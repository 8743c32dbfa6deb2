/*
 * Sets a kotlinx JsonBuilder to ignore unknown keys, parse leniently, encode default values and
 * pretty-print; the shared jsonConfigurer instance takes one argument, which must be a
 * JsonBuilder.
 */
package app.network

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(builder: Any?): Any? {
        val jsonBuilder = builder as JsonBuilder
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.prettyPrint = true
        return Unit
    }

    companion object {
        @JvmField
        val jsonConfigurer = JsonConfigurer(1)
    }
}
