// Stand-in for Link's Dagger component under an invented name: the seven providers it is built
// from; as a factory, it provides itself.
package app.link

class LinkComponent(vararg providers: Any?) : Fa.d_2 {
    @JvmField val providers = providers.toList()
    override fun get(): Any? = this
}
