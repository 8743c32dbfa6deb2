// Stand-in for a Stripe item-click handler; as a button's click it is invoked with no item.
package G9

interface u_2 : (Any?) -> Any?, () -> Any? {
    override fun invoke(): Any? = invoke(null)
}
