// Stand-in for the payment SDK's form specs (the server's description of a payment method's form)
// under invented names; a spec turns into form elements with the initial values.
package elements

import addressform.IdentifierSpec
import fields.TextController
import fields.TextElement

typealias Initial = Map<IdentifierSpec, String?>

abstract class TextFieldSpec(identifier: IdentifierSpec) : FormSpec(identifier) {
    // Each text spec gives a plain text element with a generic FieldConfig, while Stripe's specs
    // give elements with field-specific configs, such as email validation.
    fun transform(initial: Initial): Any = TextElement(identifier, TextController(FieldConfig(), false, initial[identifier], 2))
}

class ConsentSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class DropdownSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class FieldSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class HeadingSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class InputSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class LabelSpec(identifier: IdentifierSpec) : FormSpec(identifier)
class StaticTextSpec(identifier: IdentifierSpec, @JvmField val stringRes: Int) : FormSpec(identifier)
class TwoFieldSpec(@JvmField val firstIdentifier: IdentifierSpec, @JvmField val secondIdentifier: IdentifierSpec) : FormSpec(firstIdentifier)
class SelectSpec(identifier: IdentifierSpec, @JvmField val label: Label, @JvmField val items: List<SelectItem>) : FormSpec(identifier)
class OptionSetSpec(identifier: IdentifierSpec, @JvmField val options: List<String>) : FormSpec(identifier)
class EmailSpec : TextFieldSpec(IdentifierSpec.Email)
class PhoneSpec : TextFieldSpec(IdentifierSpec.Phone)
class TextSpec(identifier: IdentifierSpec) : TextFieldSpec(identifier)
class EmptySpec : FormSpec(IdentifierSpec("empty"))
class OtpSpec : FormSpec(IdentifierSpec("otp"))
class PlaceholderSpec(@JvmField val field: FieldType) : FormSpec(IdentifierSpec("placeholder"))

/**
 * Stripe's AddressSpec builds a section holding a full address element; this stub gives only four
 * plain text fields.
 */
class AddressSpec : FormSpec(IdentifierSpec("billing_details[address]")) {
    /** The address lines, from the initial values, else from the secondary (shipping) values. */
    fun transform(initial: Initial, secondary: Initial?): Any =
        listOf(IdentifierSpec.Line1, IdentifierSpec.City, IdentifierSpec.PostalCode, IdentifierSpec.Country).map { identifier ->
            TextElement(identifier, TextController(FieldConfig(), false, initial[identifier] ?: secondary?.get(identifier), 2))
        }
}

class MerchantSpec(identifier: IdentifierSpec) : FormSpec(identifier) {
    fun transform(merchantName: String?): Any = StaticTextElement(0, identifier, merchantName)
}

/** A spec whose element comes from a definition. */
class NameSpec : FormSpec(IdentifierSpec.Name) { @JvmField val definition = Definition(identifier) }
class MandateSpec : FormSpec(IdentifierSpec("mandate")) { @JvmField val definition = Definition(identifier) }
class MerchantNoteSpec : FormSpec(IdentifierSpec("merchant_note")) { @JvmField val definition = Definition(identifier) }
class MerchantTextSpec : FormSpec(IdentifierSpec("merchant_text")) { @JvmField val definition = Definition(identifier) }

class Definition(@JvmField val identifier: IdentifierSpec) {
    fun transform(initial: Initial): Any = TextElement(identifier, TextController(FieldConfig(), false, initial[identifier], 2))
    fun transform(merchantName: String?): Any = MandateTextElement(identifier, merchantName)
    fun transform(merchantName: String?, text: String?): Any = StaticTextElement(0, identifier, "$merchantName: $text")
}

class Label(@JvmField val resId: Int)
data class SelectItem(@JvmField val apiValue: String?, @JvmField val displayText: String?)

enum class FieldType { Name, Email, Phone, BillingAddress, SepaMandate, BillingAddressWithoutCountry }

class FieldConfig { override fun toString() = "FieldConfig" }
class InputConfig { override fun toString() = "InputConfig" }
