package payment.googlepay

/** The publishable key (kind 0) or the account id (1) of the application's payment configuration. */
class KeySupplier(val context: android.content.Context, val kind: Int)
