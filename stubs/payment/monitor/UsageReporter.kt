// Stand-in for the payment SDK's usage reporter under an invented name.
package payment.monitor

class UsageReporter(val context: android.content.Context, val executor: Any?)
