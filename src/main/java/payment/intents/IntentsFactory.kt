package payment.intents

import payment.injection.Wiring

/** The intents repository's wiring; kind 0 payment intents, 1 setup intents. */
class IntentsFactory(context: Any?, key: Any?, locator: Any?, logger: Any?, workContext: Any?, kind: Int) :
    Wiring(kind, context, key, locator, logger, workContext)
