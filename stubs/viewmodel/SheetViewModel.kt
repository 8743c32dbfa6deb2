// Stand-in for the payment sheet's view model (payment SDK, invented name): its navigator's current
// screen and the back press it handles.
package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

class SheetViewModel(screen: navigation.ScreenEntry) {
    class Navigator(screen: navigation.ScreenEntry) {
        val currentScreen = MutableStateFlow(screen)
    }

    val navigator = Navigator(screen)
    var backPresses = 0

    fun handleBackPressed() {
        backPresses++
    }
}
