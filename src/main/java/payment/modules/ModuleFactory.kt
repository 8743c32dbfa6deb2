/*
 * Wiring with two constructors: three inputs plus an explicit kind, or four inputs with the kind
 * fixed at 0.
 */
package payment.modules

import payment.injection.Wiring

/** A module's provider: kind 8 Google Pay's repository, 10 3DS2's browser, 2 the customer sheet's. */
class ModuleFactory : Wiring {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(kind, first, second, third)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : super(0, first, second, third, fourth)
}
