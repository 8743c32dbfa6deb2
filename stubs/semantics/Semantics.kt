// Stand-in for Compose's semantics properties and their setters (ui), under the names the code
// uses: a key sets its property on the receiver; the delegate property arrays are only indexed.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

open class SemanticsScope : SemanticsPropertyReceiver {
    override val properties = LinkedHashMap<String, Any?>()
    override fun toString() = properties.toString()
}

typealias SemanticsReceiver = SemanticsScope

class PropertyKey(val name: String) {
    fun setValue(receiver: SemanticsPropertyReceiver, property: Any?, value: Any?) {
        receiver.properties[name] = value
    }
}

data class SemanticsValue(val value: Int)

object SemanticsKeys {
    val selectedKey = PropertyKey("Selected")
    val valueKey = PropertyKey("Role")
}

object PropertyKeys {
    val toggleKey = PropertyKey("ToggleableState")
}

object SemanticsSetters {
    val properties = arrayOfNulls<Any?>(32)
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) { receiver.properties["TestTag"] = tag }
    fun setText(receiver: SemanticsPropertyReceiver, text: Any?) { receiver.properties["Text"] = text }
    fun markDisabled(receiver: SemanticsPropertyReceiver) { receiver.properties["Disabled"] = Unit }
}

object SemanticsDelegates {
    val properties = arrayOfNulls<Any?>(32)
    fun setTag(receiver: SemanticsPropertyReceiver, tag: String) = SemanticsSetters.setTestTag(receiver, tag)
}

object SemanticsProperties {
    val properties = arrayOfNulls<Any?>(32)
}

object SemanticsHelpers {
    fun configure(scope: SemanticsPropertyReceiver) { scope.properties["Heading"] = Unit }
}
