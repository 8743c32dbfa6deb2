/*
 * Builds the sheet's status area: a circular progress view while work runs, else an optional check
 * icon followed by the status text, with one fade transform for switching between them. The file
 * also holds plain data for the card-brand preview, the row button's width and the scaffold's
 * screen state.
 */
package app.ui.screens

import animation.ContentTransform
import material.IconViews
import material.Progress
import material.Texts
import runtime.Composer

/** What the sheet's status area shows: a placeholder, or a step's result. */
open class ContentState

object PlaceholderContent : ContentState()

/** The status area of the sheet: a progress view while working, else a status line. */
object StatusViews {
    /** Content fades in as the old content fades out. */
    val transform = ContentTransform("fadeIn(220 ms)", "fadeOut(90 ms)")

    fun progressContent(onCancel: () -> Unit, composer: Composer, changed: Int) {
        Progress.circular(composer)
    }

    fun statusText(text: String, isDone: Boolean, isLoading: Boolean, composer: Composer, changed: Int) {
        if (isDone) IconViews.icon("check", null, null, 0L, composer, 0, 0)
        // isLoading only changes the colour argument; the icon is emitted before the text when
        // isDone, so both can show together.
        Texts.text(text, null, if (isLoading) 0x99000000L else 0L, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
    }
}

/** The card-brand selector's preview data. */
enum class PreviewState { Idle }

data class CardItem(val brand: cards.CardBrand)

data class CardPreviewState(
    val state: PreviewState, val last4: String, val label: Any, val enabled: Boolean, val selected: CardItem,
    val choices: List<CardItem>, val expandable: Boolean, val isError: Boolean, val error: Any?,
)

/** The row button's width, as a fraction of the row's. */
object RowButtonDefaults {
    const val widthFraction = 1f
}

/** What the sheet's current screen shows, as its scaffold reads it. */
data class SheetScreenState(val title: String, val showsBack: Boolean)
