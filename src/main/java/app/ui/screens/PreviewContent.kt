/*
 * Preview content chosen by kind. Kind 0 shows a card selector filled with fixed sample data, and
 * kind 1 shows the ic_receipt_large icon described by preview_ticket_info. Any other kind
 * delegates to UiKit.previewContent. The companion holds shared instances for kinds 0 and 1, and
 * the one-Int constructor builds kind 2, ignoring its argument.
 */
package app.ui.screens

import apptheme.AppTheme
import cards.CardBrand
import kotlin.jvm.internal.Lambda
import material.IconViews
import runtime.Composer
import runtime.Composers
import textui.TextKit
import uikit.UiKit

class PreviewContent(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    constructor(unused: Int) : this(2, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The sample state pairs the idle state with the string 4242, a "Card" label
                    // and CartesBancaires as the chosen item among Visa and CartesBancaires.
                    // CallbackLambda.FIRST ignores its argument and returns Unit, so the
                    // selector's callback has no effect.
                    val idle = PreviewState.Idle
                    val label = TextKit.resolvable("Card")
                    val brand = CardBrand.CartesBancaires
                    val item = CardItem(brand)
                    val items = listOf(
                        CardItem(CardBrand.Visa), CardItem(brand)
                    )
                    UiKit.cardSelector(
                        CardPreviewState(
                            idle, "4242", label, true, item, items, true, false, null
                        ), CallbackLambda.FIRST, null, composer, 56, 4
                    )
                }
            }
            1 -> {
                if ((changed and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconViews.icon(
                        UiKit.painterResource(
                            R.drawable.ic_receipt_large, composer
                        ), TextKit.stringResource(
                            R.string.preview_ticket_info, composer
                        ), null, AppTheme.colors(composer).iconTint, composer, 8, 4
                    )
                }
            }
            else -> {
                UiKit.previewContent(
                    Composers.updateChangedFlags(1), composer
                )
            }
        }
    }

    companion object {
        val PREVIEW_ONE = PreviewContent(2, 0)
        val PREVIEW_TWO = PreviewContent(2, 1)
    }
}
