// Stand-ins for 3DS2's message transformer and reporting executor under invented names.
package payment.reporting

data class MessageTransformer(val isLiveMode: Boolean)

class ReportingExecutor(val reporter: Any?, val workContext: Any?)
