// Stand-in for Compose's IntState (runtime): f() is its int value.
package S

interface f0_2 {
    fun f(): Int
}
