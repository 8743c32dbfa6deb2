// Stand-in for the payment SDK's field controllers and elements (ui-core) under invented names.
package fields

import addressform.IdentifierSpec

data class TextController(val config: Any?, val optional: Boolean, val initialValue: String?, val flags: Int)
data class TextElement(val identifier: IdentifierSpec, val controller: TextController)
data class CheckboxController(val label: Any?, val checked: Boolean)
data class CheckboxElement(val identifier: IdentifierSpec, val controller: CheckboxController)
data class DropdownController(val config: Any?, val initialValue: String?)
data class OptionSetConfig(val options: List<String>, val flags: Int)
data class OptionSetElement(val identifier: IdentifierSpec, val controller: DropdownController)
class OtpController { override fun toString() = "OtpController" }
data class OtpElement(val identifier: IdentifierSpec, val controller: OtpController)
