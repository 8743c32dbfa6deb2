// Stand-in for the payment SDK's static page controller (obfuscated name): w its content.
package C2

class e_2(@JvmField val w: Any?)
