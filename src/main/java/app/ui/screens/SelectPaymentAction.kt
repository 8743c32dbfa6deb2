/*
 * Click action for a saved payment row. Modes 0 and 1 pass the row's payment method straight to
 * the callback, and any other mode wraps it in a saved selection first; invoke always returns
 * Unit.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda
import paymentrows.SavedRow
import selections.SavedSelection

class SelectPaymentAction(
    val callback: (Any?) -> Any?,
    val state: SavedRow,
    val mode: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val method = state.paymentMethod
                callback.invoke(method)
            }
            1 -> {
                val method = state.paymentMethod
                callback.invoke(method)
            }
            else -> {
                val action = SavedSelection(state.paymentMethod, 6)
                callback.invoke(action)
            }
        }
        return Unit
    }
}
