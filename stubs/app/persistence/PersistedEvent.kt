// Stand-in for Firebase transport's PersistedEvent under an invented name.
package app.persistence

import app.runtime.TransportContext

/** An event as stored: its row id, where it goes and its content. */
data class PersistedEvent(val id: Long, val transportContext: TransportContext, val event: EventInternal)
