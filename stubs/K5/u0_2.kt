// Stand-in for the payment SDK's state flow helpers (stateFlowOf) under an obfuscated name.
package K5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object u0_2 {
    /** A state flow that always holds value. */
    @JvmStatic
    fun <T> T(value: T): StateFlow<T> = MutableStateFlow(value)
}
