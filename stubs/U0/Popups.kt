// Stand-ins for Compose's popups and dialogs (ui.window) under obfuscated names: n the dialog
// properties, u_2 the popup properties (flags), i_2.a a popup placed by its position provider,
// running its content.
package U0

class n(@JvmField val dismissOnBackPress: Boolean = true, @JvmField val dismissOnClickOutside: Boolean = true)

class u_2(@JvmField val flags: Int)

object i_2 {
    @JvmStatic fun a(provider: N.e_2, onDismiss: Any?, properties: u_2, content: Z.a_2, composer: S.w_2, changed: Int, defaults: Int) {
        // Ignores onDismiss and properties; Compose's Popup shows its content in its own window.
        composer.emit("Popup", provider)
        content(composer, 0)
    }
}
