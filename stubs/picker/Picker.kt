// Stand-in for the payment SDK's account picker payload and state (Financial Connections) under invented names.
package picker

import async.Async

data class AccountListPayload(
    val title: String?,
    val accounts: List<Any?>,
    val selection: List<Any?>,
    val addNewAccount: Any?,
    val consumerSessionClientSecret: String?,
    val defaultCta: String?,
    val pane: Any?,
    val details: Any?,
    val singleSelect: Boolean,
    val primaryNotice: Any?,
    val subtitle: String?,
    val secondaryNotice: Any?,
    val allowSelection: Boolean,
)

data class PickerState(val payload: Async<*>, val canRetry: Boolean, val error: Any?) {
    companion object {
        /** copy with a default mask: bit 1 keeps payload, 2 canRetry, 4 error. */
        @JvmStatic
        fun copy(state: PickerState, payload: Async<*>?, canRetry: Boolean?, error: Any?, mask: Int) = PickerState(
            if (mask and 1 != 0) state.payload else payload!!,
            if (mask and 2 != 0) state.canRetry else canRetry!!,
            if (mask and 4 != 0) state.error else error,
        )
    }
}
