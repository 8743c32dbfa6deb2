/*
 * Builds a Compose modifier during composition, and the secondary constructor picks the branch.
 * Kind 0 combines a click handler with a remembered interaction source, the ambient indication and
 * a semantics flag. Kind 1 remembers a handle drawer keyed on the selection colour, the flag, the
 * direction and the enabled state, then chains its drawing modifier onto the incoming one. Both
 * branches open and close their replaceable groups in matching pairs, which the composer needs to
 * keep slot positions stable across recompositions.
 */
package app.ui.lambdas

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import modifiers.FlagSemantics
import app.compose.ui2.ComposeHelpers
import app.compose.ui2.SizeModifier
import selection.ColorLocals
import selection.HandleDrawer
import selection.SelectionColors
import style.DirectionKind

/** Composed modifier: kind 0 builds an interactive modifier with semantics, any other kind a remembered drawing modifier. */
class ComposedModifierLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val enabled: Boolean,
    val target: Any,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Selects kind 1, the drawing branch, keeping the direction as the target.
     */
    constructor(flag: Boolean, direction: DirectionKind, enabled: Boolean) : this(1, flag, enabled, direction)

    /**
     * Selects kind 0, the clickable branch, keeping the click handler as the target.
     */
    constructor(flag: Boolean, enabled: Boolean, onClick: () -> Unit) : this(0, flag, enabled, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val composer = p2
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-2124609672)
                composer.startReplaceableGroup(-492369756)
                // Composer.Empty marks the first composition, when a new interaction source is
                // stored; later passes reuse the same source.
                var interactionSource = composer.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                composer.endReplaceableGroup()
                val indication = composer.consume(LocalIndication) as Indication
                val onClick = target as () -> Unit
                val interactive = androidx.compose.foundation.a_2.d(
                    Modifier,
                    interactionSource as MutableInteractionSource,
                    indication,
                    enabled,
                    null,
                    onClick,
                    8,
                )
                // Kind 0 builds from a fresh Modifier rather than from p1, so the incoming chain
                // is not part of this result.
                val result = ComposeHelpers.wrap(
                    Modifier,
                    SizeModifier.DEFAULT,
                    interactive.semantics(false, FlagSemantics(1, flag)),
                )
                composer.endReplaceableGroup()
                result
            }
            else -> {
                composer.startReplaceableGroup(-1538687176)
                val color = (composer.consume(ColorLocals.selectionColors) as SelectionColors).color
                val direction = target as DirectionKind
                // Keys of the remembered drawer, compared one by one like remember(vararg keys).
                val keys = arrayOf<Any?>(color, flag, direction, enabled)
                composer.startReplaceableGroup(-568225417)
                // Non-short-circuit or makes changed() run for every key on every pass; stopping
                // at the first change would leave later key slots unrecorded and misalign the next
                // comparison.
                var changed = false
                for (key in keys) {
                    changed = changed or composer.changed(key)
                }
                var drawer = composer.rememberedValue()
                // The drawer is rebuilt on first composition or when any key differs, so a colour
                // change rebuilds it while an unchanged set of keys reuses the stored drawer.
                if (changed || drawer === Composer.Empty) {
                    drawer = HandleDrawer(color, flag, direction, enabled)
                    composer.updateRememberedValue(drawer)
                }
                composer.endReplaceableGroup()
                val result = p1.then(androidx.compose.ui.draw.a_2.b(drawer as Function1<*, *>))
                composer.endReplaceableGroup()
                result
            }
        }
    }
}
