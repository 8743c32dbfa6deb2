// Stand-in for the payment SDK's form buttons (bank, link, confirm) and a no-op click under invented names.
package formbuttons

class ButtonConfig(@JvmField val showButton: Boolean)

open class FormButton(@JvmField val config: ButtonConfig) {
    var clicks = 0
}

class BankFormButton(config: ButtonConfig) : FormButton(config)
class LinkFormButton(config: ButtonConfig) : FormButton(config)

class Session(@JvmField val state: Any?)
class Host(@JvmField val session: Session)
class ConfirmHandler(@JvmField val host: Host)

object NoOpClick {
    @JvmField val instance: () -> Unit = object : () -> Unit {
        override fun invoke() {}
        override fun toString() = "noOp"
    }
}
