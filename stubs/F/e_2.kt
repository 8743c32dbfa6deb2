// Stand-in for a Compose lazy list's scroll scope (foundation): a, the state whose first visible
// item's index (g) and offset (h) it reads.
package F

class e_2(@JvmField val a: Position) {
    interface Position {
        fun g(): Int
        fun h(): Int
    }
}
