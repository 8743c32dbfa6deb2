// Stand-in for the payment SDK's Google Pay launcher factory under an invented name.
package payment.launchers

class GooglePayLauncherFactory(val dependencies: Any?)
