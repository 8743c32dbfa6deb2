// Stand-in for Compose foundation's ScrollState (obfuscated name): its position.
package z

class q_2(@JvmField val value: Int)
