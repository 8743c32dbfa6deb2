// Stand-ins for the payment SDK's intent modes and 3DS2's server encryption under invented names.
package payment.model

sealed class IntentMode

data class PaymentMode(val amount: Long, val currency: String) : IntentMode()

data class SetupMode(val usage: String?) : IntentMode()

class ServerEncryption(val directoryServerId: String, val publicKey: java.security.PublicKey, val rootCertificates: List<java.security.cert.X509Certificate>,
    val keyId: String?)
