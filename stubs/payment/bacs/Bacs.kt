// Stand-ins for the payment SDK's BACS mandate confirmation under invented names.
package payment.bacs

import payment.WiredViewModel

data class I9Args(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)

data class BacsMandateData(val email: Any?, val name: Any?, val sortCode: Any?, val accountNumber: Any?)

class BacsMandateViewModel(val data: BacsMandateData) : WiredViewModel(data) {
    override val summary get() = "$data"
}
