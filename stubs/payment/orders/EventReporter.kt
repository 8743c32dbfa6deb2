// Stand-in for the payment SDK's event reporter under an invented name.
package payment.orders

class EventReporter(val executor: Any?, val requestFactory: Any?)
