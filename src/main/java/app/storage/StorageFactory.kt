package app.storage

import app.providers.GraphFactory

/** The storage's factory over the session and the clock pair (kind 3). */
class StorageFactory(session: Any?, clock: Any?, kind: Int) : GraphFactory(kind, session, clock)
