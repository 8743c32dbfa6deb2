// Stand-in for a Stripe view model factory: makes the activity's view model for the application.
package Da

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class f1_2(private val application: android.app.Application) : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = modelClass.cast(g1_2(application))!!
}
