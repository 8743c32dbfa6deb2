// Stand-in for a Dagger component's state under an invented name: four slots.
package payment.component

class ComponentHolder(var first: Any? = null, var second: Any? = null, var third: Any? = null, var fourth: Any? = null)
