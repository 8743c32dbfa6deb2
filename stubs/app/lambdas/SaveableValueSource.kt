// Stand-in for rememberSaveable's value provider (runtime-saveable): the value to save, made by
// the saver (inputs) from the current value.
package app.lambdas

/**
 * The registry is never consulted here; Compose's holder checks savability through it.
 */
class SaveableValueSource(private val value: app.runtime.StateHolder, private val inputs: app.runtime.StateHolder, private val registry: app.saveable.SaveableRegistry) : () -> Any? {
    override fun invoke(): Any? = (inputs.value as ((Any?) -> Any?)?)?.invoke(value.value) ?: value.value
}
