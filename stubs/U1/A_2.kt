// Stand-in for AndroidX Navigation's NavController, under the name the code uses: a back stack of
// destinations; listeners hear each destination it moves to; h() is the previous back-stack entry.
package U1

open class A_2 {
    @JvmField val backStack = ArrayList<v_2>()
    @JvmField val listeners = ArrayList<(A_2, v_2) -> Unit>()

    fun h(): v_2? = backStack.getOrNull(backStack.size - 2)

    /** Adds a listener; it hears the current destination at once, as NavController's does. */
    fun addOnDestinationChangedListener(listener: (A_2, v_2) -> Unit) {
        listeners.add(listener)
        backStack.lastOrNull()?.let { listener(this, it) }
    }

    fun navigate(destination: v_2) {
        backStack.add(destination)
        listeners.toList().forEach { it(this, destination) }
    }

    fun popBackStack(): Boolean {
        // Never pops the last destination; AndroidX popBackStack can pop the start destination,
        // emptying the stack.
        if (backStack.size < 2) return false
        backStack.removeAt(backStack.size - 1)
        listeners.toList().forEach { it(this, backStack.last()) }
        return true
    }
}
