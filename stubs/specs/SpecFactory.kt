// Stand-in for the payment SDK's spec lookup (a default spec for a billing field) under an invented name.
package specs

import config.AddressCollectionMode
import config.CollectionMode
import elements.AddressSpec
import elements.EmailSpec
import elements.FieldType
import elements.FormSpec
import elements.MandateSpec
import elements.NameSpec
import elements.PhoneSpec
import formargs.BillingConfiguration

object SpecFactory {
    /** The field's spec, or null when the configuration collects it Never or it has none. */
    @JvmStatic
    fun specFor(field: FieldType, list: List<*>?, enabled: Boolean, configuration: BillingConfiguration): FormSpec? =
        when (field) {
            FieldType.Name -> if (configuration.nameMode == CollectionMode.Never) null else NameSpec()
            FieldType.Email -> if (configuration.emailMode == CollectionMode.Never) null else EmailSpec()
            FieldType.Phone -> if (configuration.phoneMode == CollectionMode.Never) null else PhoneSpec()
            FieldType.BillingAddress, FieldType.BillingAddressWithoutCountry ->
                if (configuration.addressMode == AddressCollectionMode.Never) null else AddressSpec()
            FieldType.SepaMandate -> MandateSpec()
        }
}
