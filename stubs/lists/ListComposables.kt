// Stand-in for the payment SDK's item list composable (invented name).
package lists

object ListComposables {
    fun itemList(state: layouts.ListState, items: Collection<*>, composer: runtime.Composer, changed: Int) = composer.emit("List", items)
}
