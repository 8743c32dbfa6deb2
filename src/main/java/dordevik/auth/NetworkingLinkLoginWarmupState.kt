package dordevik.auth

import async.Async
import async.Uninitialized

/**
 * The login warm-up pane's state: the loaded payload and the request that disables networking.
 */
internal data class NetworkingLinkLoginWarmupState(
    val payload: Async<Any?> = Uninitialized,
    val disableNetworkingAsync: Async<Any?> = Uninitialized,
)
