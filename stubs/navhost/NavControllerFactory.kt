// Stand-in for AndroidX Navigation's NavController and the state it restores (invented name).
package navhost

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import navigation.NavBackStackEntryState

class NavStateContainer(val context: Context) {
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()
    val backStackMap = LinkedHashMap<Int, String?>()
    var deepLinkHandled = false
}

object NavControllerFactory {
    fun create(context: Context) = NavStateContainer(context)
}
