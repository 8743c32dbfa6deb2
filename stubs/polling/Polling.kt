// Stand-ins for Stripe's payment polling screen (invented names): its status and view model.
package polling

enum class PollingStatus { Active, Success, Failed, Canceled }

data class PollingUiState(@JvmField val status: PollingStatus)

class PollingViewModel {
    @JvmField var failuresHandled = 0

    fun handleFailure() {
        failuresHandled++
    }
}
