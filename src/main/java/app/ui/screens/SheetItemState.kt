package app.ui.screens

/** The primary button's state: its label, what a press does, whether it is enabled, whether the lock shows. */
data class SheetItemState(val text: Any?, val callback: Any?, val isEnabled: Boolean, val lockVisible: Boolean)
