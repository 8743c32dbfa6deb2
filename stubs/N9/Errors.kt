// Stand-ins for the payment sheet's intent confirmation errors (Stripe) under obfuscated names:
// G_2 their base, A_2 an unsupported confirmation method, B_2 a payment intent without amount or
// currency, D_2 / E_2 a payment / setup intent already in a terminal state.
package N9

open class G_2(message: String) : IllegalStateException(message)

class A_2(method: Any?) : G_2("PaymentIntent with confirmation_method='$method' is not supported")

class B_2 private constructor() : G_2("PaymentIntent must contain amount and currency") {
    companion object {
        @JvmField val t = B_2()
    }
}

class D_2(id: Any?) : G_2("PaymentIntent $id is already in a terminal state")

class E_2(id: Any?) : G_2("SetupIntent $id is already in a terminal state")
