/*
 * A composable-style lambda that takes a composer and a change mask. It emits one SheetHost node
 * labelled with the navigator's current destination and the sheet state's pane.
 */
package dordevik.ui

import kotlin.jvm.internal.Lambda

/**
 * Text with spans (links, bold) for the sheet's clickable text: the payment SDK's text (C8.z_2).
 */
typealias SpannedText = C8.z_2

/**
 * The sheet's host content; [kind] 0 shows the navigator's current pane in the sheet's state.
 */
class SheetHostLambda(val activity: Any?, val sizeState: Any?, val navigator: nav.Navigator, val sheetState: viewmodel.SheetState, val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The changed mask is ignored. The label is rebuilt on each call, so it follows the current
     * values.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as runtime.Composer).emit("SheetHost", "${navigator.currentDestination()} ${sheetState.pane}")
        return Unit
    }
}
