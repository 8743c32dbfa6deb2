package payment.analytics

import payment.injection.Wiring

/** The analytics request factory's wiring, by kind. */
class AnalyticsBinding(first: Any?, second: Any?, kind: Int) : Wiring(kind, first, second)

/** The analytics request executor's wiring: logger, work context. */
class RequestExecutorFactory(logger: Any?, workContext: Any?, kind: Int) : Wiring(kind, logger, workContext)
