// Stand-ins for Compose's Popup (ui, invented names): its host, the callback that positions it,
// its layout policy, its semantics.
package popup

class PopupHost(val canCalculatePosition: Boolean)

class PopupCallback(val host: PopupHost, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = size
}

object PopupPolicy {
    val INSTANCE: Any = "PopupLayoutPolicy"
}

object PopupLambdas {
    val SEMANTICS: Any = "popup"
}
