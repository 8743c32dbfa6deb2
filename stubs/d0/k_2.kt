// Stand-in for Compose's pointer input modifier node under an obfuscated name (type only).
package d0

open class k_2
