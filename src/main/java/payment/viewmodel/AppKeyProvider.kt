package payment.viewmodel

/** The application's publishable key, by kind (2: the address element's). */
class AppKeyProvider(val context: android.content.Context, val kind: Int)
