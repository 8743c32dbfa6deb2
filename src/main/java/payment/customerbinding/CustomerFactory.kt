package payment.customerbinding

import payment.injection.Wiring

/** The customer repository's wiring (kind 0), or the challenge's customer API (six inputs). */
class CustomerFactory(vararg inputs: Any?) : Wiring(if (inputs.size == 7) inputs.last() as Int else 0, *inputs)
