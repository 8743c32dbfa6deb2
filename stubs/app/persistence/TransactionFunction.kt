// Stand-in for Firebase transport's SQLiteEventStore.Function under an invented name.
package app.persistence

/** Work run inside a database transaction; [obj] is the database. */
interface TransactionFunction {
    fun apply(obj: Any?): Any?
}
