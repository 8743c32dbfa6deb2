// Stand-in for material's IconButton: emits an IconButton node, then its content; onClick is the
// node's action (the parts example clicks it through the composer's last clickable).
package O

object v0_2 {
    @JvmStatic fun a(onClick: () -> Any?, modifier: ui.Modifier?, enabled: Boolean, interaction: Any?, content: Any?, composer: S.w_2, changed: Int, defaults: Int) {
        composer.emit("IconButton")
        // The click is recorded even when enabled is false. Material's IconButton takes no clicks
        // while disabled.
        composer.clickables.add(onClick)
        composer.content(content)
    }
}
