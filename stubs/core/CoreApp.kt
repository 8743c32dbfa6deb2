// Stand-in for FirebaseApp under an invented name: a named app with its options; a deleted app refuses use.
package core

class CoreApp(val name: String?, val options: Map<String, String>, private val dataCollection: Boolean) {
    var deleted = false

    fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }

    fun isDataCollectionEnabled() = dataCollection

    companion object {
        var defaultApp: CoreApp? = null

        @JvmStatic
        fun getDefault(): CoreApp = defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
