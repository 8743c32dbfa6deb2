package app.analytics

import app.providers.GraphFactory

/** A source over two providers (1 the repository, 0 the session). */
class SourceFactory(first: Any?, second: Any?, kind: Int) : GraphFactory(kind, first, second)

/** The payment analytics' factory over five providers. */
class AnalyticsFactory(vararg providers: Any?) : GraphFactory(0, *providers)
