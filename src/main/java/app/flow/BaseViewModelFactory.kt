package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Makes the view models of one owner: a view model class is built with its no-argument
 * constructor; the provider keeps it in the owner's store.
 */
open class BaseViewModelFactory(val owner: g0_2) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.getDeclaredConstructor().newInstance()
}
