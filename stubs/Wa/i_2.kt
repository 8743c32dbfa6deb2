// Stand-in for AndroidX's ViewModelProvider, under the name the code uses: Q gets the view model of
// a class, made once for the activity.
package Wa

class i_2(owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory) {
    private val provider = androidx.lifecycle.ViewModelProvider(owner, factory)

    fun <T : androidx.lifecycle.ViewModel> Q(modelClass: Class<T>): T = provider[modelClass]
}
