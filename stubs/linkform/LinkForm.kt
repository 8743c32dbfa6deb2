// Stand-in for the payment SDK's link form state and primary button state under invented names.
package linkform

data class LinkFormState(@JvmField val enabled: Boolean, @JvmField val processing: Boolean)

data class ButtonState(val enabled: Boolean, val processing: Boolean, val onClick: Any?)
