// Stand-in for the payment SDK's device info under an invented name.
package payment.device

class DeviceInfo(val context: android.content.Context)
