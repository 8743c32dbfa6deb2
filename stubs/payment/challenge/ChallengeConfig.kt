// Stand-in for 3DS2's challenge view model configuration under an invented name.
package payment.challenge

class ChallengeConfig {
    var sdkTransactionId: Any? = null
    var requestFactory: Any? = null
    var transformer: Any? = null
    var reporterCallback: Any? = null
    var executor: Any? = null
    var task: Any? = null
    var uiCustomization: Any? = null
    var reporter: Any? = null
    var loggingMode: Any? = null
}
