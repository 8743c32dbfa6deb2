// Stand-in for AndroidX's FragmentActivity (the host activity) under an obfuscated name: it keeps
// its view models.
package androidx.fragment.app

open class C_2 : android.app.Activity(), androidx.lifecycle.ViewModelStoreOwner {
    override val viewModels = HashMap<String, androidx.lifecycle.ViewModel>()
}
