// Stand-in for a bank-account session (payment SDK, obfuscated name): u its authorisation.
package t8

class G0_2(@JvmField val u: Any?)
