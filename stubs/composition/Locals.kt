// Stand-ins for Compose's composable lambda and persistent composition-local map (runtime, invented
// names).
package composition

class ComposableBlock(val body: Any?) : (Any?, Any?) -> Any? {
    /**
     * Calls body directly, while Compose's ComposableLambda also opens a restart group for
     * recomposition.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as (Any?, Any?) -> Any?)(composer, changed)
    fun invoke(x: Any?, y: Any?, composer: Any?, changed: Any?): Any? = (body as (Any?, Any?, Any?, Any?) -> Any?)(x, y, composer, changed)
}

class PersistentLocals(val entries: Map<Any?, Any?>) {
    override fun toString() = entries.toString()

    companion object {
        val EMPTY = PersistentLocals(emptyMap())
    }
}

class LocalsBuilder(var base: PersistentLocals) {
    private val entries = LinkedHashMap<Any?, Any?>()
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
    fun build() = PersistentLocals(base.entries + entries)
}
