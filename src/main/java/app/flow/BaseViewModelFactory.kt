/*
 * Creates view models by reflection. A constructor taking exactly the owner's type is preferred;
 * otherwise the no-argument constructor is called.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Makes view models that keep their state in the owner's saved-state handle: a view model class
 * is built with the handle when its constructor takes one, else with no arguments.
 */
open class BaseViewModelFactory(val owner: g0_2) : ViewModelProvider.Factory {
    /**
     * Only public constructors are searched for the owner match. When none matches,
     * getDeclaredConstructor needs a no-argument constructor or throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(g0_2::class.java)) }
            ?.newInstance(owner)?.let { modelClass.cast(it) }
            ?: modelClass.getDeclaredConstructor().newInstance()
}
