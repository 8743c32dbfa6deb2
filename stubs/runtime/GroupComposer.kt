// Stand-ins for Compose runtime pieces under the names some files use (see Composer and
// ComposeOps): ComposeSupport its helpers; ComposerConstants.EMPTY the empty slot; locals and their
// provided entries; a writable state.
package runtime


object ComposeSupport {
    fun updateChangedFlags(flags: Int) = S.x_2.T(flags)
    fun applySetter(setter: Any?, composer: Composer, value: Any?) = S.x_2.Q(setter, composer, value)
}

object ComposerConstants {
    val EMPTY: Any = S.k_2.a
}

/** A composition local as a CompositionLocal: provide gives the value it holds in the composition. */
class ProvidedEntry(val local: ProvidableLocal, val value: Any?, val canOverride: Boolean)

class ProvidableLocal(val name: String) {
    fun provide(value: Any?, composer: Composer): Any? = value
    override fun toString() = name
}

typealias LocalScopeMap = Map<Any?, Any?>


/**
 * A plain field: writes notify no snapshot reader, unlike Compose's MutableState.
 */
class WritableState(@JvmField var value: Any?)
