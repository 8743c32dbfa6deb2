// Stand-ins for 3DS2's challenge activity arguments and view model under invented names.
package payment.challengeui

import payment.WiredViewModel
import payment.challenge.ChallengeConfig

/** The directory server's encryption: its id, certificates (PEM text) and key id. */
data class Encryption(val directoryServerId: String, val dsCertificateData: String, val rootCertsData: List<String>, val keyId: String?)

data class SdkData(val encryption: Encryption)

data class Environment(private val live: Boolean) {
    fun isLiveMode() = live
}

data class UiConfig(val uiCustomization: Any?)

data class ChallengeUiConfig(val uiConfig: UiConfig)

data class ChallengeArgs(val sdkTransactionId: String, val enableLogging: Boolean, val productUsage: Set<String>?,
    val environment: Environment, val config: ChallengeUiConfig, val sdkData: SdkData)

fun interface ChallengeArgsProducer {
    fun invoke(): ChallengeArgs
}

class ChallengeViewModel(val args: ChallengeArgs, val dispatcher: Any?, val requestExecutor: Any?, val settings: Any?, val browser: Any?,
    val reporter: Any?, val customer: Any?, val config: ChallengeConfig, val workContext: Any?, val handle: Any?, val isInstantApp: Boolean) :
    WiredViewModel(args, dispatcher, requestExecutor, settings, browser, reporter, customer, config, workContext, handle, isInstantApp) {
    override val summary get() = "transaction ${config.sdkTransactionId}, logging ${config.loggingMode}, request factory ${config.requestFactory}"
}
