// Stand-in for FirebaseApp's named instances under an invented name: an unknown name throws, a deleted app stays
// deleted.
package app.apps

class NamedApp(val name: String) {
    var deleted = false

    /**
     * Deleting twice throws in this stub, while FirebaseApp's delete returns quietly; apps here
     * also keeps the deleted entry.
     */
    fun delete() {
        check(!deleted) { "FirebaseApp $name was deleted" }
        deleted = true
    }

    companion object {
        val apps = LinkedHashMap<String, NamedApp>()

        @JvmStatic
        fun getInstance(name: String): NamedApp =
            apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
    }
}
