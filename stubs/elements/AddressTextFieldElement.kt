// Stand-in for the address element's one-line address field under an invented name.
package elements

import addressform.IdentifierSpec
import addressform.SectionFieldElement
import addressform.SimpleTextFieldConfig

class AddressTextFieldElement(identifier: IdentifierSpec, val config: SimpleTextFieldConfig, val onNavigation: (() -> Unit)?) :
    SectionFieldElement(identifier)
