// Stand-in for the payment SDK's text field configurations by kind under invented names.
package channel

data class TypedConfig(val kind: Int)
