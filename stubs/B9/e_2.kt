// Stand-in for Link's inline sign-up view-model factory (obfuscated name): makes T8.n for the mode
// and component.
package B9

class e_2(val mode: T8.H_2, val component: A9.f_2) : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
        T8.n((component.configuration as? J8.r_2)?.merchantName ?: "", emptyList()).apply { d = mode } as T
}
