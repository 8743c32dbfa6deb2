/*
 * A form element pairing a phone identifier with its controller; it is always visible.
 */
package addressform

data class PhoneNumberElement(
    override val identifier: IdentifierSpec,
    override val controller: PhoneNumberController
) : FormElement(identifier) {
    override val visible: Boolean = true
}
