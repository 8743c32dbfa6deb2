// Stand-in for Compose's semantics keys and setters (ui), under the names the code uses: a key
// sets its property on the receiver; the delegate property arrays are only indexed.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsReceiver = SemanticsScope

data class SemanticsValue(val value: Int)

object SemanticsKeys {
    val selectedKey = SemanticsPropertyKey("Selected")
    val valueKey = SemanticsPropertyKey("Role")
}

object PropertyKeys {
    val toggleKey = SemanticsPropertyKey("ToggleableState")
}

object SemanticsSetters {
    val properties = arrayOfNulls<Any?>(32)
    val testTag = SemanticsPropertyKey("TestTag")
    val text = SemanticsPropertyKey("Text")
    val disabled = SemanticsPropertyKey("Disabled")
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) = receiver.set(testTag, tag)
    fun setText(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(text, value)
    fun markDisabled(receiver: SemanticsPropertyReceiver) = receiver.set(disabled, Unit)
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) = receiver.set(SemanticsKeys.valueKey, role)
}

object SemanticsDelegates {
    val properties = arrayOfNulls<Any?>(32)
    fun setTag(receiver: SemanticsPropertyReceiver, tag: String) = SemanticsSetters.setTestTag(receiver, tag)
}

object SemanticsHelpers {
    val heading = SemanticsPropertyKey("Heading")
    fun configure(scope: SemanticsPropertyReceiver) = scope.set(heading, Unit)
}
