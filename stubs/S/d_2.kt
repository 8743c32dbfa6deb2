// Stand-in for Compose's Anchor (runtime): a is the group's location, Int.MIN_VALUE once removed.
package S

class d_2(@JvmField var a: Int)
