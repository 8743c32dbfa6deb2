// Stand-in for Firebase transport's SQLiteEventStore under an invented name.
package app.persistence

import android.database.sqlite.SQLiteDatabase
import app.metrics.DropReason
import app.runtime.TransportContext

/** The SQLite store of events waiting to be sent. */
interface SqlEventStore {
    val config: Config

    /** Loads up to [limit] events stored for [context]. */
    fun loadEvents(db: SQLiteDatabase, context: TransportContext, limit: Int): MutableList<PersistedEvent>

    fun database(): SQLiteDatabase

    /** Counts [count] events of [logSource] as dropped for [reason]. */
    fun recordDroppedEvent(count: Long, reason: DropReason, logSource: String)

    /** How the store is set up. */
    class Config(val loadBatchSize: Int)

    companion object {
        /** The events' ids as an SQL list; events 4 and 9 give "(4,9)". */
        fun toIdList(events: Iterable<*>): String =
            events.joinToString(",", "(", ")") { (it as PersistedEvent).id.toString() }
    }
}
