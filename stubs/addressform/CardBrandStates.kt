// Stand-ins for the card number field's brand states (payment SDK, obfuscated names): X0_2 any of
// them; U0_2 the brand dropdown (title, enabled, current choice, choices), T0_2 one choice (code,
// label, icon), W0_2 one brand icon (icon, tintable, action, default mask), V0_2 the icons shown
// and those behind them.
package addressform

abstract class X0_2

data class T0_2(val code: String, val label: Any?, val icon: Int)

data class U0_2(val title: Any?, val enabled: Boolean, val current: T0_2, val choices: List<T0_2>) : X0_2()

/** A brand icon: a field's trailing icon. */
typealias W0_2 = TrailingIcon

data class V0_2(val visible: List<*>, val hidden: List<*>) : X0_2()
