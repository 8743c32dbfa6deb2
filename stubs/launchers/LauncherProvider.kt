// Stand-in for the payment SDK's launcher provider (a dagger Provider) under an invented name.
package launchers

class LauncherProvider(private val holder: payments.PaymentLauncherHolder) {
    fun get(): Any = holder
}
