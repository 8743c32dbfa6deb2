// Stand-in for a loaded list payload of the payment SDK's screens (invented name).
package checkout

class Payload(val items: List<Any?>)
