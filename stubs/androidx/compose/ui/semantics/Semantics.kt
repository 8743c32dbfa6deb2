// Stand-in for Compose's Modifier.semantics (ui): the properties the block sets are shown in the
// chain.
package androidx.compose.ui.semantics

import ui.Modifier

fun Modifier.semantics(mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
    then("semantics" + semantics.SemanticsScope().also { properties(it) })
