// Stand-ins for 3DS2's transaction reporter under invented names.
package payment.transactions

data class TransactionTag(val sdkTransactionId: String)

class TransactionReporter(val context: android.content.Context, val tag: TransactionTag, val workContext: Any?, val loggingMode: Any?)
