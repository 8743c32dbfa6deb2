// Stand-in for the payment SDK's holder of the registered activity launcher under an invented name.
package payments

class PaymentLauncherHolder(@JvmField val activityLauncher: Any?)
