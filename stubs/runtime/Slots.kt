// Stand-ins for Compose runtime internals (invented names): a mutable state, derived state, the
// slot table and its writer, anchors, the applier, the remember manager, and the effects a
// composable runs. Effects run once, as the body does.
package runtime

import callbacks.Block
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueState(private val producer: animation.Producer) {
    /**
     * Runs the producer on every read; Compose's derivedStateOf caches the result until a state it
     * read changes.
     */
    fun getValue(): Any? = producer.produce()
}

object Marker {
    val POLICY: Any = "structuralEqualityPolicy"
}

object Remembered {
    val EMPTY: Any = S.k_2.a
}

class ScopeHolder(val scope: CoroutineScope)

class Anchor(var location: Int)

/** A table of groups: the groups inserted into it, by location. */
class SlotTable(val name: String) {
    var writing = false
    val groups = ArrayList<String>()
}

class SlotWriter(val table: SlotTable) {
    var updating = false
    fun beginUpdate() {
        updating = true
    }

    fun insertTable(inserted: SlotTable, location: Int) {
        check(updating) { "Not in an update" }
        table.groups.add(location.coerceAtMost(table.groups.size), inserted.name)
    }

    fun endUpdate() {
        updating = false
    }
}

class Applier(private val root: Any?) {
    fun current(): Any? = root
}

class RememberManager

class Updater(val composer: Composer)

object Effects {
    val LOCAL = LocalValue<Any?> { null }
    fun derived(producer: animation.Producer) = ValueState(producer)
    fun mutableState(value: Any?, policy: Any?) = MutableValue(value)
    fun rememberScope(composer: Composer): CoroutineScope = composer.scope
    fun rememberUpdated(value: Any?, composer: Composer) = MutableValue(value)
    fun set(setter: Any?, composer: Composer, value: Any?) = S.x_2.Q(setter, composer, value)
    fun disposableEffect(key: Any?, effect: Block, composer: Composer) {
        // Never disposes; Compose runs the effect's onDispose on leaving composition or on a key
        // change.
        effect(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Any, composer: Composer, key: Any?) {
        composer.scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    fun fail(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
