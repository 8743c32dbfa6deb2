// Stand-in for Compose's CompositionLocal (runtime): a value that a composer hands to the bodies
// below it, its default made by the given function.
package runtime

open class LocalValue<T>(private val defaultFactory: () -> T) {
    /**
     * Calls the factory on every read; Compose computes a local's default once.
     */
    fun defaultValue(): T = defaultFactory()

    /** provides */
    fun b(value: T): S.o0_2 = S.o0_2(this, value)
}
