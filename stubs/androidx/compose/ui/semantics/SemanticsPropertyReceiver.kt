// Stand-in for Compose's semantics receiver (ui): a semantics block sets properties on it by key.
package androidx.compose.ui.semantics

import semantics.SemanticsPropertyKey

interface SemanticsPropertyReceiver {
    operator fun set(key: SemanticsPropertyKey, value: Any?)
}
