// Stand-in for the payment SDK's common composables (invented name): the sheet body (an info pane's
// bullet: bulletItem), a text button, string resources (formatted or not) from the composition's
// context.
package common

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object CommonComposables {
    fun sheetBody(args: args.SheetArgs, onEvent: (Any?) -> Any?, composer: runtime.Composer, changed: Int) =
        stripe.ui.compose.bulletItem(args, onEvent as (Any?) -> Unit, composer, changed)
    fun textButton(onClick: () -> Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, label: Any?, composer: runtime.Composer, changed: Int, defaults: Int) {
        composer.emit("TextButton", modifier)
        (label as (Any?, Any?) -> Any?)(composer, 0)
    }
    fun stringResource(id: Int, composer: runtime.Composer): String = (composer.consume(LocalContext) as Context).getString(id)
    fun formattedString(id: Int, args: Array<Any?>, composer: runtime.Composer): String = (composer.consume(LocalContext) as Context).getString(id, *args)
}
