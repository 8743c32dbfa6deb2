// Stand-ins for Compose's test tags and a hosted Android view (ui, invented names).
package platform

object TestTags {
    fun tagged(modifier: ui.Modifier, tag: String) = modifier.then("testTag($tag)")
}

class HostView(val name: String)

object HostComposables {
    fun host(view: HostView, content: Any?, composer: runtime.Composer, changed: Int) = composer.emit("AndroidView", view.name)
}
