// Stand-in for the payment SDK's payment-method form holder (invented name).
package holders

class LpmFormHolder(val formState: Any?, val onResult: Any?, val onDone: Any?)
