// The payment SDK's intent modes (paymentmodels) under the names some files use; 3DS2's server
// encryption under an invented name.
package payment.model

typealias IntentMode = paymentmodels.IntentMode

typealias PaymentMode = paymentmodels.PaymentMode

typealias SetupMode = paymentmodels.SetupMode

class ServerEncryption(val directoryServerId: String, val publicKey: java.security.PublicKey, val rootCertificates: List<java.security.cert.X509Certificate>,
    val keyId: String?)
