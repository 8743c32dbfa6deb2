// Stand-in for Compose's semantics receiver (ui): the properties a semantics block set, by name.
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver {
    val properties: MutableMap<String, Any?>
}
