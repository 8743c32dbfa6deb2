// Stand-in for the payment sheet's scaffold composable (payment SDK, invented name).
package sheet

object SheetComposables {
    fun sheetScaffold(a: Float, b: Int, onBack: () -> Unit, state: Any?, composer: runtime.Composer, enabled: Boolean) =
        composer.emit("SheetScaffold", "$state" + if (enabled) "" else " disabled")
}
