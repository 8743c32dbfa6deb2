// Stand-in for androidx.lifecycle's viewModelScope, under the name the code uses.
package androidx.lifecycle

object j0_2 {
    @JvmStatic fun i(viewModel: ViewModel) = viewModel.viewModelScope
}
