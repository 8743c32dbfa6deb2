// Stand-in for the payment sheet's form arguments and billing details configuration under invented names
// (also arguments.FormArguments: the billing details a form starts with, and whether it takes them as defaults).
package formargs

import addressform.IdentifierSpec
import config.AddressCollectionMode
import config.CollectionMode

class BillingConfiguration @JvmOverloads constructor(
    @JvmField val nameMode: CollectionMode,
    @JvmField val emailMode: CollectionMode,
    @JvmField val phoneMode: CollectionMode,
    @JvmField val addressMode: AddressCollectionMode,
    @JvmField val attachDefaults: Boolean = false,
) {
    /** Every field collected automatically; the billing details attached as defaults or not. */
    constructor(attachDefaults: Boolean) :
        this(CollectionMode.Automatic, CollectionMode.Automatic, CollectionMode.Automatic, AddressCollectionMode.Automatic, attachDefaults)
}

class FormArguments @JvmOverloads constructor(
    @JvmField val configuration: BillingConfiguration,
    @JvmField val enabled: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val initialValues: Map<IdentifierSpec, String?>,
    @JvmField val secondaryValues: Map<IdentifierSpec, String?>?,
    @JvmField val billingDetails: arguments.BillingDetails? = null,
) {
    /** A form's arguments from its billing configuration and details. */
    constructor(billingConfiguration: BillingConfiguration, billingDetails: arguments.BillingDetails?) :
        this(billingConfiguration, true, null, emptyMap(), null, billingDetails)

    val billingConfiguration get() = configuration
}
