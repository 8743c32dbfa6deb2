// Stand-in for the payment SDK's text field controller under an obfuscated name.
package addressform

open class S0(initialValue: String?) : InputController(initialValue)
