// Stand-ins for 3DS2's logging mode and challenge request factory under invented names. The ACS is
// a host: nothing is sent.
package payment.threeds

enum class LoggingMode { ENABLED, DISABLED }

class ChallengeRequestFactory(val isLiveMode: Boolean, val rootCertificates: List<java.security.cert.X509Certificate>, val reporter: Any?) {
    override fun toString() = "ChallengeRequestFactory(live=$isLiveMode, roots=${rootCertificates.map { it.subjectX500Principal.name }})"
}
