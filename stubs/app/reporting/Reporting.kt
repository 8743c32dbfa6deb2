// Stand-ins for the crash reporter's flag store and its metadata controller under invented names: data holders.
package app.reporting

import java.util.concurrent.atomic.AtomicMarkableReference

class FlagStore {
    val flags = LinkedHashMap<String, Boolean>()

    fun putFlag(key: String, value: Boolean) {
        flags[key] = value
    }
}

class ReportController(@JvmField val core: Core) {
    class Core(@JvmField val metadata: Metadata)

    class Metadata(@JvmField val workers: Any?) {
        @JvmField
        val valueReference = AtomicMarkableReference<String?>(null, false)

        override fun toString() = "Metadata(${valueReference.reference})"
    }
}
