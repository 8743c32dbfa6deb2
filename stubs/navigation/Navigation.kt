// Stand-in for AndroidX Navigation's back stack (invented names): entries and their destinations,
// a destination's deep-link arguments, the state of a saved entry.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

open class NavigatorDestination(val route: String, private val defaults: Bundle? = null) {
    fun mergeArguments(arguments: Bundle?): Bundle = Bundle().apply {
        defaults?.let { putAll(it) }
        arguments?.let { putAll(it) }
    }

    override fun toString() = route
}

class NavController(val context: Context) {
    val stateStore = HashMap<String, Any?>()
    fun lifecycleState(): String = "CREATED"
}

class EntryState(val controller: NavController)

open class BackStackEntry(val destination: NavigatorDestination?, private val args: Bundle?) {
    fun arguments(): Bundle? = args
    override fun toString() = "$destination${args?.keySet()?.associateWith { args.get(it) } ?: ""}"
}

/** Resolves destinations of the navigator it serves; unknown routes give null. */
class NavBackStackEntryProvider(private val controller: NavController, private val routes: Map<String, NavigatorDestination>) {
    fun resolveDestination(destination: NavigatorDestination): NavigatorDestination? = routes[destination.route]
    fun state() = EntryState(controller)
}

class QueryParameter(val argumentNames: List<String>)

class NavBackStackState(
    val argumentNames: List<String>,
    val extraArgumentNames: Lazy<List<String>>,
    val parameterMap: Lazy<Map<String, QueryParameter>>,
)

class NavBackStackEntryState(val id: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
    override fun toString() = id
}

/** A sheet screen on the navigator's stack: stateFlow its state. */
class ScreenEntry(val name: String, private val state: Any?) {
    fun stateFlow(): flows.ObservableFlow = flows.ObservableFlow(state)
    override fun toString() = name
}
