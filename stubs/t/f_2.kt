// Stand-in for AndroidX's SavedStateRegistry, under the name the code uses: d(key) unregisters a key's provider.
package t

open class f_2 {
    @JvmField val providers = LinkedHashMap<String, Any?>()

    fun d(key: String) {
        providers.remove(key)
    }
}
