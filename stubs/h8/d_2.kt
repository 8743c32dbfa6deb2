// Stand-in for a bank screen's model (payment SDK, obfuscated name): a its content.
package h8

class d_2(@JvmField val a: Any?)
