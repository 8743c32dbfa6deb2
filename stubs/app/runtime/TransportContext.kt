// Stand-in for Firebase transport's TransportContext under an invented name.
package app.runtime

import app.transport.Priority

/** Where events go; only their priority is used here. */
data class TransportContext(val priority: Priority) {
    /** The same context with another priority. */
    fun withPriority(priority: Priority): TransportContext = copy(priority = priority)
}
