// Stand-in for Compose's SaveableStateRegistry (runtime-saveable): what it can save (what a Bundle
// holds), and the providers registered by key.
package app.saveable

class SaveableRegistry {
    @JvmField val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    fun canBeSaved(value: Any): Boolean = value is String || value is Number || value is Boolean || value is Char ||
        value is java.io.Serializable || value is android.os.Parcelable

    fun registerProvider(key: String, provider: () -> Any?): Any {
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return Runnable { providers[key]?.remove(provider) }
    }

    fun performSave(): Map<String, List<Any?>> = providers.mapValues { (_, list) -> list.map { it() } }
}
