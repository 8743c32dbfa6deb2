// Stand-in for the payment SDK's CustomerSheet screens and view state under invented names.
package customersheet

abstract class SheetScreen

data class AddPaymentMethodScreen(val paymentMethodCode: String, val formResult: Any?, val sheetDismissed: Boolean = false) : SheetScreen()

data class SelectScreen(val name: String) : SheetScreen()

data class SheetViewState(val screen: String, val selection: ui.cardform.PaymentSelection?)
