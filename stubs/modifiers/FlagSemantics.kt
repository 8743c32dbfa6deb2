// Stand-in for a merged semantics block (Compose foundation, invented name): kind 1 marks the
// node selected or not.
package modifiers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class FlagSemantics(val kind: Int, val flag: Boolean) : (SemanticsPropertyReceiver) -> Any? {
    override fun invoke(receiver: SemanticsPropertyReceiver): Any? = semantics.SemanticsKeys.selectedKey.setValue(receiver, null, flag)
}
