// Stand-in for the address element's Dagger module under an invented name: its logging flag.
package payment.addressbinding

import payment.inject.InstanceProvider

object AddressBindings {
    @JvmField val loggerFactory = InstanceProvider(false)
}
