// Stand-in for Jetpack Compose's Composer (runtime), under the name the code uses. It runs a
// composable body once: groups only nest, remembered values are kept in order, and each emitted
// node is recorded as its kind and its text or value.
// Nothing is drawn and nothing recomposes by itself.
package S

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import runtime.LocalValue

open class w_2(@JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)) {
    /** What the body emitted, in order: "Kind" or "Kind(text or value)". */
    @JvmField val emitted = ArrayList<String>()
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private var lastRead = false
    private val provided = HashMap<LocalValue<*>, Any?>()
    private val scopes = ArrayList<RestartScope>()

    /** The click actions of the clickable nodes emitted, in order. */
    @JvmField val clickables = ArrayList<() -> Any?>()

    /** The value-change actions of the input nodes emitted (text fields, checkboxes), in order. */
    @JvmField val inputs = ArrayList<(Any?) -> Any?>()

    /** True while a pass inserts (the only pass). */
    @JvmField var M: Boolean = true

    /** The compound key hash. */
    @JvmField var N: Int = 0

    fun emit(kind: String, value: Any? = null) {
        emitted.add(if (value == null) kind else "$kind($value)")
    }

    // startRestartGroup / endRestartGroup
    fun a0(key: Int): w_2 {
        // The key is ignored and groups only nest, so no group is matched or moved, unlike
        // Compose's Composer, which identifies groups by key.
        scopes.add(RestartScope())
        return this
    }

    fun v(): RestartScope? = scopes.removeLastOrNull()

    // startReplaceableGroup / startReusableGroup, endReplaceableGroup / endNode
    fun Z(key: Int) {}
    fun t(flag: Boolean) {}
    fun A(): Boolean = false
    fun V(key: Int) {}
    fun V() {}
    fun c(value: Float): Boolean = f(value)
    fun u() {}
    fun c0() {}

    // skipping / skipToGroupEnd
    fun B(): Boolean = !M && false
    /**
     * Does nothing; Compose's skipToGroupEnd moves past the group's slots and nodes instead of
     * leaving them unread.
     */
    fun T() {}

    // rememberedValue / updateRememberedValue
    fun D(): Any? = if (slot < slots.size) {
        lastRead = true
        slots[slot++]
    } else {
        lastRead = false
        k_2.a
    }

    fun l0(value: Any?) {
        if (lastRead) slots[slot - 1] = value else {
            slots.add(value)
            slot++
        }
        lastRead = false
    }

    // changed
    fun f(value: Any?): Boolean {
        val old = D()
        if (old == value) return false
        l0(value)
        return true
    }

    fun g(value: Boolean): Boolean = f(value)
    fun h(value: Any?): Boolean = f(value)
    fun e(value: Int): Boolean = f(value)
    fun e(value: Long): Boolean = f(value)

    // consume a composition local, the current local map
    fun l(local: LocalValue<*>): Any? = if (provided.containsKey(local)) provided[local] else local.defaultValue()
    fun o(): Map<LocalValue<*>, Any?> = HashMap(provided)

    /** Provides values for composition locals while block runs. */
    fun provide(values: Array<out o0_2?>, block: () -> Unit) {
        val saved = HashMap(provided)
        values.forEach { if (it != null) provided[it.local] = it.value }
        try {
            block()
        } finally {
            provided.clear()
            provided.putAll(saved)
        }
    }

    /** Runs a content lambda (two arguments, or three with a scope) in this composer. */
    fun content(block: Any?, scope: Any? = null, changed: Int = 0) {
        when (block) {
            null -> {}
            is composable.ComposableBlock -> content(block.block, scope, changed)
            is Function3<*, *, *, *> -> (block as (Any?, Any?, Any?) -> Any?)(scope, this, changed)
            else -> (block as (Any?, Any?) -> Any?)(this, changed)
        }
    }

    // createNode / useNode
    fun n(factory: Any?) = emit("Layout")
    fun n0() {}
}

/** A restart scope: d is the block that would recompose the group. */
class RestartScope {
    @JvmField var d: Function2<*, *, *>? = null
}
