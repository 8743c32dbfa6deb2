package app.store

import app.providers.GraphFactory

/** The graph's state store over the application, the lock and the logger. */
class StateStore(application: pb.a_2, lock: pb.a_2, logger: Fa.h_2) : GraphFactory(0, application, lock, logger)
