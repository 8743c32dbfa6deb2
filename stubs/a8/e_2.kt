// Stand-in for a bank-account pane's content (payment SDK, obfuscated name): b its title, d its body.
package a8

class e_2(@JvmField val b: Any?, @JvmField val d: Any?)
