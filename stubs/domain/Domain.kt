// Stand-ins for Financial Connections' use cases under invented names. The Financial Connections
// backend is a host: fetching the manifest and disabling networking run what they are given.
package domain

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/** Fetches the session's manifest (the backend's answer). */
class GetOrFetchSync(private val fetch: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = fetch()
}

/** Turns networking off for the session (the backend's answer). */
class DisableNetworking(private val disable: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = disable()
}

/** Reports a pane's error and moves the flow to the error pane through the coordinator. */
class HandleError(private val coordinator: NativeAuthFlowCoordinator) {
    operator fun invoke(error: Throwable, pane: Pane) {
        coordinator.messages.add("error on $pane: ${error.message}")
    }
}

/** The native flow's coordinator: the messages its panes send. */
class NativeAuthFlowCoordinator {
    val messages = ArrayList<String>()
}
