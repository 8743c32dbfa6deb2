// Stand-ins for the payment SDK's dialog owner and state under invented names.
package dialogs

import actions.ActionHost

/** A dialog's owner; its action runs when the dialog confirms. */
open class DialogHost(private val onAction: () -> Any?) : ActionHost {
    override fun action() = onAction
}

class DialogState(val onDismiss: (() -> Any?)?)
