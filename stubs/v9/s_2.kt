// Stand-in for the address element's screen state (payment SDK, obfuscated name).
package v9

data class s_2(val title: String) {
    /** The trailing icon's action of the view model (kind 2). */
    constructor(viewModel: Any?, kind: Int) : this("action $kind")
}
