// Stand-ins for PaymentSheet's arguments, its launcher factory and view model under invented names.
package payment.sheet

import payment.WiredViewModel
import payment.model.IntentMode

sealed class SheetArguments(private val logging: Boolean, private val usage: Set<String>?, private val secondary: Boolean) {
    fun enableLogging() = logging
    fun productUsage() = usage
    fun useSecondaryFlow() = secondary
}

class ModeSheetArguments(val mode: IntentMode, logging: Boolean, usage: Set<String>?) : SheetArguments(logging, usage, false)

class PaymentSheetArguments(logging: Boolean, usage: Set<String>?) : SheetArguments(logging, usage, false)

class SetupSheetArguments(logging: Boolean, usage: Set<String>?) : SheetArguments(logging, usage, false)

fun interface SheetArgumentsProducer {
    fun invoke(): SheetArguments
}

class PaymentLauncherFactory(val providers: app.bridge.MultiKindHolder)

class SheetViewModel(val isPayment: Boolean, vararg wiring: Any?) : WiredViewModel(isPayment, *wiring) {
    override val summary get() = if (isPayment) "payment" else "setup"
}
