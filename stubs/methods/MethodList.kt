// Stand-in for the payment methods offered (payment SDK, invented name).
package methods

class MethodList(val codes: List<String>)
