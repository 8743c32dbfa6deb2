// Stand-in for the payment sheet's form arguments and billing details configuration under invented names.
package formargs

import addressform.IdentifierSpec
import config.AddressCollectionMode
import config.CollectionMode

class BillingConfiguration(
    @JvmField val nameMode: CollectionMode,
    @JvmField val emailMode: CollectionMode,
    @JvmField val phoneMode: CollectionMode,
    @JvmField val addressMode: AddressCollectionMode,
)

class FormArguments(
    @JvmField val configuration: BillingConfiguration,
    @JvmField val enabled: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val initialValues: Map<IdentifierSpec, String?>,
    @JvmField val secondaryValues: Map<IdentifierSpec, String?>?,
)
