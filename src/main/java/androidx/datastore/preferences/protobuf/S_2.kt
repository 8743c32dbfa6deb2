/*
 * Hands the given call-state manager a newly created DirectCallClosingState on every call of s.
 */
package androidx.datastore.preferences.protobuf

import com.sendbird.calls.internal.state.DirectCallClosingState
import com.sendbird.calls.internal.state.DirectCallStateManager

/**
 * A call-state helper kept under this name: after an end, the call moves on to closing.
 */
internal object S_2 {
    @JvmStatic
    fun s(context: DirectCallStateManager) {
        context.changeState(DirectCallClosingState())
    }
}
