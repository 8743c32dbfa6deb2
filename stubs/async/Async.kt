// Stand-in for the payment SDK's async value states (Financial Connections) under invented names.
package async

abstract class Async

class Loading : Async() { override fun toString() = "Loading" }

data class Success(val value: Any?) : Async()
