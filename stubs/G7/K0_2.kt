// Stand-in for the inline Link sign-up's view state (payment SDK, obfuscated name).
package G7

data class K0_2(
    val merchantName: Any?, val userInput: Any?, val paymentMethod: Any?, val isLiveMode: Boolean, val availableWallets: Any?,
    val isConfirmed: Boolean, val isLinkEnabled: Boolean, val shouldResetError: Boolean, val incentive: Boolean,
    val showCheckbox: Any?, val linkSelection: Any?, val error: Any?, val isProcessing: Boolean,
)
