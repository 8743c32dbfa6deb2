/*
 * Builds the content shown in an animated visibility scope as one box-measured layout node. When
 * isTarget is true it shows a progress view wired to onCancel; otherwise it shows a status text
 * whose string and flags depend on whether content is a PlaceholderContent. The method opens
 * replaceable groups and creates or reuses one node. It writes the measure policy, local map and
 * key hash into that node, emits the chosen child, and ends with LayoutHelpers.endLayout. The
 * scope and changed arguments are never read.
 */
package app.ui.screens

import animation.AnimatedVisibilityScope
import boxlayout.BoxKit
import graphics.LayoutHelpers
import kotlin.jvm.internal.Lambda
import nodes.NodeSetters
import runtime.Composer
import runtime.Composers
import runtime.NodeUpdater
import textui.TextKit
import ui.Alignments
import ui.EmptyModifier

class AnimatedContentContent(
    val onCancel: () -> Unit,
    val content: ContentState,
    val fallbackText: String,
    val isLoading: Boolean,
) : Lambda<Unit>(4), Function4<AnimatedVisibilityScope, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, isTarget: Boolean, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance), 8, 0f, 2,
        )
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxKit.measurePolicy(
            Alignments.boxContent, false, composer
        )
        composer.startReplaceableGroup(-1323940314)
        // Holds the composer's compoundKeyHash, which is compared below with the remembered value
        // to decide whether the node's key hash must be written again.
        val currentCompositionLocalMap = composer.compoundKeyHash
        val materialize = composer.currentCompositionLocalMap()
        val constructor = NodeSetters.factory
        val materialized = com.google.crypto.tink.shaded.protobuf.c0_2.x(modifier)
        composer.startReusableNode()
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused, and the setters that follow apply to it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Composers.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        Composers.setNodeValue(NodeSetters.setLocalMap, composer, materialize)
        val materializeOnChange = NodeSetters.setKeyHash
        // The key hash is written on first insertion or when the remembered value differs from the
        // current hash; an unchanged hash skips the write.
        if (composer.inserting || !(composer.rememberedValue() == currentCompositionLocalMap)) {
            LayoutHelpers.updateKeyHash(
                currentCompositionLocalMap, composer, currentCompositionLocalMap, materializeOnChange
            )
        }
        LayoutHelpers.invokeMaterialized(0, materialized, NodeUpdater(composer), composer, 2058660585)
        if (isTarget) {
            composer.startReplaceableGroup(-576214542)
            StatusViews.progressContent(onCancel, composer, 6)
            composer.end(false)
        } else {
            composer.startReplaceableGroup(-576116799)
            composer.startReplaceableGroup(2059627674)
            // For a PlaceholderContent, fallbackText is shown and the second statusText argument
            // is false; any other content shows the card_added string with that argument true.
            val isPlaceholder = content is PlaceholderContent
            val text = if (isPlaceholder) fallbackText else TextKit.stringResource(
                R.string.card_added, composer
            )
            composer.end(false)
            StatusViews.statusText(
                text,
                !isPlaceholder,
                isLoading,
                composer,
                6,
            )
            composer.end(false)
        }
        LayoutHelpers.endLayout(composer, false, true, false, false)
    }
}
