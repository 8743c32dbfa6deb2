// Stand-in for Compose's LayoutCoordinates under an obfuscated name (type only).
package v0

open class q_2
