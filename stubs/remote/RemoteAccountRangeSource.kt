// Stand-in for the payment SDK's remote card BIN range source under an invented name: what it is
// wired with (the payment server is a host: nothing is fetched).
package remote

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteAccountRangeSource(val kind: Int) {
    var repository: Any? = null
    var requestOptions: Any? = null
    var store: Any? = null
    var requestExecutor: Any? = null
    var analyticsRequestFactory: Any? = null
    var loadingFlow: MutableStateFlow<Boolean>? = null
    var loading: StateFlow<Boolean>? = null

    override fun toString() = "RemoteAccountRangeSource($requestOptions)"
}
