package payment.modules

import payment.injection.Wiring

/** A module's provider: kind 8 Google Pay's repository, 10 3DS2's browser, 2 the customer sheet's. */
class ModuleFactory(first: Any?, second: Any?, third: Any?, kind: Int) : Wiring(kind, first, second, third) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, 0)
}
