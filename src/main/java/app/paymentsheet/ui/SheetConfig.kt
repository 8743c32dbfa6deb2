package app.paymentsheet.ui

/** The primary button's configuration: its text, if the merchant gave one. */
class ButtonParams(val text: String?)

/** How the sheet's primary button is set up: its text, what a press does, whether the default label shows. */
class SheetConfig(val params: ButtonParams, val listener: () -> Unit, val useDefaultLabel: Boolean)
