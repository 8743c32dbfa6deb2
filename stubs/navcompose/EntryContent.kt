// Stand-in for Navigation-Compose's LocalOwnersProvider under an invented name: records the entry,
// then runs its content.
package navcompose

object EntryContent {
    @JvmStatic fun provide(entry: navigation.StackEntry, registry: registry.EntryRegistry, content: Any?, composer: runtime.Composer, changed: Int) {
        composer.emit("Entry", entry.route)
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
