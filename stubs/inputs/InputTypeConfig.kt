// Stand-in for the payment SDK's text field configuration by input type under an invented name.
package inputs

data class InputTypeConfig(val kind: Int)
