// Stand-in for a bank-account button's content (payment SDK, obfuscated name): u its text, v its
// icon (t the icon's URL).
package unnamed

class D_2(@JvmField val u: String, @JvmField val v: U7.Icon?)
