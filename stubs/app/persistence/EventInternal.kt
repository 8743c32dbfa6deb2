// Stand-in for Firebase transport's EventInternal under an invented name.
package app.persistence

/** A stored event's content; only its metadata is used here. */
class EventInternal(val metadata: Map<String, String>) {
    /** A builder starting from a copy of this event. */
    fun toBuilder(): Builder = Builder(LinkedHashMap(metadata))

    class Builder(private val metadata: MutableMap<String, String>) {
        /** Adds a metadata entry, replacing one with the same key. */
        fun a(key: String, value: String): Builder {
            metadata[key] = value
            return this
        }

        /** Builds the event. */
        fun f(): EventInternal = EventInternal(LinkedHashMap(metadata))
    }
}
