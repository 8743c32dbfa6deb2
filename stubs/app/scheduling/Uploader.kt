// Stand-in for Firebase transport's Uploader under an invented name.
package app.scheduling

import app.persistence.SqlEventStore

/** Sends stored events; holds the event store and the client health store. */
class Uploader(val eventStore: SqlEventStore, val clientHealthStore: SqlEventStore)
