// Stand-in for a Stripe activity's view model: the application it belongs to.
package Da

class g1_2(@JvmField val application: android.app.Application) : androidx.lifecycle.ViewModel()
