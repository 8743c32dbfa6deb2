/*
 * Two Compose-style lambdas for sheet buttons. One forwards a click to its action; the other emits
 * the button's text node.
 */
package sheet

import kotlin.jvm.internal.Lambda

/**
 * A click handler that calls [action]; [kind] 5 is the dialog's confirm.
 */
class ClickLambda(val action: Function0<*>, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns whatever action returns. kind is never read.
     */
    override fun invoke(): Any? = action()
}

/**
 * A button's label: the text, dimmed when the button is disabled.
 */
class LabelLambda(val label: String, val enabled: Boolean) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * A disabled label is emitted with " dimmed" appended, so Pay becomes Pay dimmed. The changed
     * mask is ignored.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as runtime.Composer).emit("Text", label + if (enabled) "" else " dimmed")
        return Unit
    }
}
