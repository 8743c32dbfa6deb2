// Stand-in for the bank-account picker's view model and state (payment SDK, Financial
// Connections, invented names): the account list's state and the selection it makes.
package accounts

/** A loaded value, or null while loading. */
class Loadable(private val loaded: Any?) {
    fun value(): Any? = loaded
}

class AccountPayload(val accounts: List<Any?>)

class AccountState(val payload: Loadable, val account: Any?)

class AccountViewModel {
    val selected = ArrayList<Any?>()
    val logger = Logger()

    companion object {
        fun selectAccount(viewModel: AccountViewModel, account: Any?, clicked: Boolean, fromAuth: Boolean) {
            viewModel.selected.add(account)
        }
    }
}

class Logger {
    val errors = ArrayList<String>()
    fun error(message: String, cause: Throwable?) {
        errors.add(message)
    }
}
