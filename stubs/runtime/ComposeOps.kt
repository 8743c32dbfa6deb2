// Stand-ins for Compose runtime helpers under the names some files use (see Composer): the group
// composer, changed flags, Updater.set, the empty slot and the updater scope.
package runtime

typealias GroupComposer = Composer

object ComposeOps {
    @JvmField val marker: Any? = null
    @JvmStatic fun changedFlags(flags: Int) = S.x_2.T(flags)
    @JvmStatic fun update(setter: Any?, composer: Composer, value: Any?) = S.x_2.Q(setter, composer, value)

    /** DisposableEffect(key): runs the effect once. */
    @JvmStatic fun effect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        // Never runs the returned onDispose; Compose calls it when the effect leaves.
        effect(EffectScope())
    }
}

/** An animated value (Compose's State of an animation). */
class AnimatedState<T>(val value: T)

object Slots {
    @JvmField val EMPTY: Any = S.k_2.a
}

class UpdaterScope(val composer: Composer)

/** A DisposableEffect's scope. */
class EffectScope
