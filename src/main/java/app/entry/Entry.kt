/*
 * A key-value record whose state starts SAVED and is mutable afterwards.
 */
package app.entry

/** A stored entry: its key, its value and whether it was resolved. */
data class Entry(val key: String, val value: String?, var state: EntryState = EntryState.SAVED)

enum class EntryState { SAVED, RESOLVED }
