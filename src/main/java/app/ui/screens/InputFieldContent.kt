/*
 * Composable content that forwards all its stored values unchanged to SharedKit.inputField, along
 * with the composer and change flags derived from the fixed value 4097. The incoming changed
 * argument is not read, and the trailing Int constructor parameter is not stored.
 */
package app.ui.screens

import images.ImageSource
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.Composers
import shared.SharedKit
import ui.Modifier

class InputFieldContent(
    val weight: Float,
    val maxLines: Int,
    val text: String,
    val icon: ImageSource,
    val hint: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val modifier: Modifier,
    val colors: DeferredAction,
    unused: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SharedKit.inputField(
            weight,
            maxLines,
            text,
            icon,
            hint,
            enabled,
            readOnly,
            isError,
            modifier,
            colors,
            composer,
            Composers.updateChangedFlags(4097),
        )
    }
}
