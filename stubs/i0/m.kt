// Stand-in for Compose's Canvas under an obfuscated name (type only).
package i0

open class m
