package app.network

import Callbacks.Block
import json.JsonBuilder
import kotlin.jvm.internal.Lambda
import values.UnitValue

/**
 * Arity is 1. The single argument must be a JsonBuilder.
 */
class JsonConfigurer(arity: Int) : Lambda<Any?>(arity), Block {

    override fun invoke(builder: Any?): Any? {
        val jsonBuilder = builder as JsonBuilder
        // Unknown keys are ignored, lenient input is accepted, defaults are encoded, and output is
        // indented.
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.prettyPrint = true
        return UnitValue.instance
    }

    companion object {
        /**
         * Shared instance, so callers need not allocate one per use.
         */
        @JvmField
        val jsonConfigurer = JsonConfigurer(1)
    }
}
