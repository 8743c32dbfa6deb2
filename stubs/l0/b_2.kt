// Stand-in for Compose's Painter (ui) under an obfuscated name (type only).
package l0

open class b_2
