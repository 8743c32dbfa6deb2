// Stand-in for AndroidX DataStore's single-process store and its failed state under invented names.
package datastore

data class FailedState(val error: Throwable)

class Connection {
    var closed = false
    fun close() {
        closed = true
    }
}

/** The store's state: Uninitialized, its data, or a FailedState. */
class StoreState {
    var value: Any? = "Uninitialized"
    fun update(value: Any?) {
        this.value = value
    }
}

class FileDataStore(opened: Boolean) {
    @JvmField val state = StoreState()
    @JvmField val connection: Lazy<Connection> = lazy { Connection() }

    init {
        if (opened) connection.value
    }
}
