// Stand-in for a bank-account session (payment SDK, obfuscated name): u its authorisation, x the
// institution's icon.
package t8

class G0_2(@JvmField val u: Any?, @JvmField val x: U7.Icon? = null)
