// Stand-in for the address element's Places repository under an invented name. Places is a host:
// nothing is looked up.
package payment.support

class AddressRepository(val dispatcher: Any?, val repositoryProvider: Any?, val source: Any?, val ioContext: Any?) {
    override fun toString() = "AddressRepository($source)"
}
