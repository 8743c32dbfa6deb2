// Stand-in for androidx.lifecycle's APPLICATION_KEY extra (an AAR) under an invented name.
package payment.extras

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

object ReadOnly {
    /**
     * This is its own key, so extras stored under androidx.lifecycle's APPLICATION_KEY are not
     * found through it.
     */
    @JvmField val APPLICATION_KEY = object : CreationExtras.Key<Application> {}

    /** The application the extras carry, or IllegalArgumentException without one. */
    @JvmStatic
    fun getApplication(extras: CreationExtras): Application =
        requireNotNull(extras[APPLICATION_KEY]) { "CreationExtras must have an application by `APPLICATION_KEY`" }
}
