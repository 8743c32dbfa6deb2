// Stand-in for the content types of Stripe's lazy lists (kinds 6, 12): an item's class name.
package app.keys

class ContentTypeLambda(@JvmField val kind: Int, @JvmField val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.javaClass?.simpleName
}
