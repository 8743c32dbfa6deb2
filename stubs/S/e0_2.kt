// Stand-in for Compose's MutableState of a Boolean (runtime, obfuscated name).
package S

class e0_2(@JvmField var value: Boolean)
