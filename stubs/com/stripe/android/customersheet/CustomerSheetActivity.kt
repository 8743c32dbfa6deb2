// Stand-in for the payment SDK's com.stripe.android.customersheet.CustomerSheetActivity: its view
// model (A()) with the navigator's current screen and the back stack.
package com.stripe.android.customersheet

class CustomerSheetViewModel(backStack: List<Any?>) {
    @JvmField val backStack = app.ui.screens.StateHolder(backStack)
    @JvmField val navigator = Navigator(this)
}

class Navigator(private val viewModel: CustomerSheetViewModel) {
    @JvmField val currentScreen: () -> Any? = { (viewModel.backStack.value as List<*>).last() }
}

open class CustomerSheetActivity(private val viewModel: CustomerSheetViewModel) : android.app.Activity() {
    fun A() = viewModel
}
