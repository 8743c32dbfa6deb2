// Stand-in for the payment SDK's payment launcher host under an invented name: the launcher
// factory's providers and the status bar colour.
package launch

class PaymentLauncherHost(val launcherFactory: payment.sheet.PaymentLauncherFactory, val statusBarColor: () -> Any?)
