// Stand-in for Compose's Composer (runtime) under its API names, as some files call it: the same
// composer as S.w_2 (which runs a body once and records what it emits), its members renamed.
package runtime

open class Composer : S.w_2() {
    val inserting: Boolean get() = M
    val compoundKeyHash: Int get() = N
    fun isSkipping() = B()
    fun skipToGroupEnd() = T()
    fun skipGroup() = T()
    fun canSkip() = B()
    fun startGroup(key: Int) = Z(key)
    fun endGroup(flag: Boolean) = t(flag)
    val keyHash: Int get() = N
    fun localMap() = o()
    fun startNode() = c0()
    fun startReplaceableGroup(key: Int) = Z(key)
    fun endReplaceableGroup() = t(false)
    fun end(flag: Boolean) = t(flag)
    fun consume(local: LocalValue<*>) = l(local)
    fun rememberedValue() = D()
    fun updateRememberedValue(value: Any?) = l0(value)
    fun changed(value: Any?) = f(value)
    fun currentCompositionLocalMap() = o()
    fun startReusableNode() = c0()
    fun createNode(factory: Any?) = n(factory)
    fun useNode() = n0()
    fun changedInstance(value: Any?) = f(value)
    fun currentLocalMap() = o()
    val composition: Any get() = this
    fun startKeyGroup(key: Any?) = startReplaceableGroup(key.hashCode())
    fun endKeyGroup() = end(false)
    fun changedFlag(value: Boolean) = changed(value)
    fun deactivateToEndGroup(changed: Boolean) = skipToGroupEnd()

    companion object {
        val Empty: Any = S.k_2.a
    }
}

/** Composer helpers: updateChangedFlags, Updater.set. */
object Composers {
    fun updateChangedFlags(flags: Int) = S.x_2.T(flags)
    fun setNodeValue(setter: Any?, composer: Composer, value: Any?) = S.x_2.Q(setter, composer, value)
}

/** The node updater handed to a layout's modifier materializer. */
class NodeUpdater(val composer: Composer)
