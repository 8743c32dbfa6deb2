// Stand-in for a Firebase transport event's metadata entry, under an invented name.
package app.persistence

/** One metadata entry of a stored event. */
data class EventMetadata(val key: String, val value: String)
