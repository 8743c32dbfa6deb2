/*
 * Composable content that dispatches on mode to one of five views, each given enabled and target
 * cast to the type that view expects. Modes 0 and 1 come from the listener and flow constructors,
 * and mode 4 comes from the AddressFormState constructor. The four-argument constructor takes any
 * mode directly, so a mode that does not match its target fails with a ClassCastException at
 * invoke, and modes above 3 take the last branch. Only that last branch checks the changed flags;
 * modes 0 to 3 always delegate with fixed flags.
 */
package app.ui.screens

import addressform.AddressFormState
import addressui.AddressViews
import app.compose.ui.ContentLambda
import flows.MutableSelectionFlow
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.Composers
import sectionmodel.SectionModel
import sectionui.SectionViews
import selectionui.SelectionViews
import wrapperui.WrapperViews

class SwitchableLambda private constructor(
    val mode: Int,
    val enabled: Boolean,
    val target: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(holder: AddressFormState, flag: Boolean) : this(4, flag, holder)

    constructor(flag: Boolean, listener: () -> Unit, unused: Int) : this(0, flag, listener)

    constructor(flow: MutableSelectionFlow, flag: Boolean, unused: Int) : this(1, flag, flow)

    constructor(flag: Boolean, target: Any, unused: Int, mode: Int) : this(mode, flag, target)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> com.bumptech.glide.c_2.a(
                enabled, target as () -> Unit, composer, Composers.updateChangedFlags(7)
            )
            1 -> SelectionViews.selectionContent(
                target as MutableSelectionFlow, enabled, composer, Composers.updateChangedFlags(9)
            )
            2 -> WrapperViews.wrapper(
                enabled, target as ContentLambda, composer, Composers.updateChangedFlags(49)
            )
            3 -> SectionViews.section(
                enabled, target as SectionModel, composer, Composers.updateChangedFlags(65)
            )
            else -> if ((changed and 0xB) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                AddressViews.addressForm(
                    target as AddressFormState, enabled, composer, 8
                )
            }
        }
    }
}
