// Stand-in for the payment SDK's publishable key supplier under an invented name.
package keys

class KeySupplier(val key: String, val kind: Int)
