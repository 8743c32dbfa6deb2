// Stand-ins for a sheet's controller and results under invented names.
package sheetevents

class SheetController(val callbacks: SheetCallbacks)

class SheetCallbacks(val onResult: ((SheetResult) -> Unit)?)

sealed class SheetResult {
    object Canceled : SheetResult() {
        override fun toString() = "Canceled"
    }
}
