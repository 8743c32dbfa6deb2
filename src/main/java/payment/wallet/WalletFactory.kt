package payment.wallet

import payment.injection.Wiring

/** The Google Pay wallet repository's wiring. */
class WalletFactory(executor: Any?, serviceKeys: Any?, kind: Int) : Wiring(kind, executor, serviceKeys)
