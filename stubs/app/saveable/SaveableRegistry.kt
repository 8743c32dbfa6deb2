// Stand-in for Compose's SaveableStateRegistry (runtime-saveable): what it can save (what a Bundle
// holds, and a state with one of Compose's own policies holding such a value), and the providers
// registered by key.
package app.saveable

import app.runtime.MutationPolicies

class SaveableRegistry {
    @JvmField val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    fun canBeSaved(value: Any): Boolean = if (value is app.snapshot.SnapshotValue) value.policy().let { policy ->
        policy === MutationPolicies.equalPolicy || policy === MutationPolicies.referencePolicy || policy === MutationPolicies.neverEqualPolicy
    } && value.value.let { it == null || canBeSaved(it) } else value is String || value is Number || value is Boolean || value is Char ||
        value is java.io.Serializable || value is android.os.Parcelable

    /**
     * Blank keys are accepted here; Compose's registry rejects them.
     */
    fun registerProvider(key: String, provider: () -> Any?): Any {
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return Runnable { providers[key]?.remove(provider) }
    }

    /**
     * Unlike Compose, results skip the canBeSaved check and a lone null is kept.
     */
    fun performSave(): Map<String, List<Any?>> = providers.mapValues { (_, list) -> list.map { it() } }
}
