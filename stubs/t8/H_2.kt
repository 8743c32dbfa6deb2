// Stand-in for a bank-account screen's text (payment SDK, obfuscated name): w the text.
package t8

class H_2(@JvmField val w: String)
