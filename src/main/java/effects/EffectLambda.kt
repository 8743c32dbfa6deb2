/*
 * An effect body that adds its back stack entry to the navigator state's completed entries and
 * returns a dispose action for that entry.
 */
package effects

import kotlin.jvm.internal.Lambda

/**
 * A back stack entry's effect; [kind] 17 marks the entry's transition complete in the navigator's
 * state.
 */
class EffectLambda(val holder: Any?, val entry: Any?, val state: navhost.NavigatorState, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        state.completed.add(entry)
        return DisposeAction(kind, entry)
    }
}
