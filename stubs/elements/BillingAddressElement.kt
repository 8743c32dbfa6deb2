// Stand-in for the payment SDK's billing address element under an invented name: the fields it hides.
package elements

import addressform.IdentifierSpec
import addressform.SectionFieldElement
import kotlinx.coroutines.flow.StateFlow

class BillingAddressElement(identifier: IdentifierSpec, val hiddenIdentifiers: StateFlow<Set<IdentifierSpec>>) :
    SectionFieldElement(identifier)
