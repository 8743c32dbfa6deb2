// Stand-in for kotlin.time.Duration under an obfuscated name: t its raw value.
package Nb

class a_2(@JvmField val t: Long)
