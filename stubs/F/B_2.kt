// Stand-in for Compose's LazyListState (foundation) under an obfuscated name: the first visible item and its offset.
package F

class B_2(@JvmField var first: Int = 0, @JvmField var offset: Int = 0)
