// Stand-in for the payment SDK's form elements (what a form shows) under invented names.
package elements

import addressform.IdentifierSpec

data class StaticTextElement(val stringRes: Int, val identifier: IdentifierSpec, val text: String? = null)
data class LabelElement(val identifier: IdentifierSpec)
data class HeadingElement(val identifier: IdentifierSpec)
class EmptyElement { override fun toString() = "EmptyElement" }
data class MandateTextElement(val identifier: IdentifierSpec, val merchantName: String?)
data class DropdownElement(val identifier: IdentifierSpec, val options: List<String>, val initial: String?)
data class InputElement(val identifier: IdentifierSpec, val controller: Any?)
data class SelectElement(val identifier: IdentifierSpec, val controller: Any?)

/** The options a dropdown offers. */
object DropdownOptions {
    @JvmField
    val values: List<String> = listOf("checking", "savings")
}
