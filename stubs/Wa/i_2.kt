// Stand-in for AndroidX's ViewModelProvider, under the name the code uses: Q gets the view model of
// a class, made once for the activity.
package Wa

class i_2(activity: androidx.fragment.app.C_2, factory: androidx.lifecycle.ViewModelProvider.Factory) {
    private val provider = androidx.lifecycle.ViewModelProvider(activity, factory)

    fun <T : androidx.lifecycle.ViewModel> Q(modelClass: Class<T>): T = provider[modelClass]
}
