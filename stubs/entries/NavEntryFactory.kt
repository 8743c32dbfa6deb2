// Stand-in for AndroidX Navigation's back-stack entry factory (invented name).
package entries

import android.content.Context
import android.os.Bundle
import navigation.BackStackEntry
import navigation.NavigatorDestination

object NavEntryFactory {
    /**
     * AndroidX's entry also keeps the context, lifecycle state and state store; this one drops
     * them and holds only the destination and arguments.
     */
    fun create(context: Context, destination: NavigatorDestination, arguments: Bundle?, lifecycleState: Any?, stateStore: Any?) =
        BackStackEntry(destination, arguments)
}
