// Stand-in for a payment-SDK holder (R8 name): c the latest item; o_2 an item.
package m6

data class o_2(val value: String)

class E_2 { @JvmField val c = java.util.concurrent.atomic.AtomicReference<o_2?>() }
