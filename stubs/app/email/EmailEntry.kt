// Stand-in for the payment SDK's Link email entry under invented names: the entered emails, and
// the email field whose values a user types.
package app.email

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

open class EmailEntryViewModel : ViewModel() {
    /** The emails handed to the view model, in order. */
    val entered = ArrayList<String?>()

    fun onEmailEntered(email: String?) {
        entered.add(email)
    }
}

class EmailEntryState(val addressElement: EmailElement)

class EmailElement(initial: String? = null) {
    val value = MutableStateFlow(initial)
    fun valueFlow() = value
}
