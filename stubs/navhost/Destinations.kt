// Stand-ins for AndroidX Navigation Compose's destinations (invented names): a composable host
// whose content is called with the entry, a screen destination run in its transition scope.
package navhost

class EntryContent(private val body: (Any?, Any?, Any?) -> Any?) {
    fun call(entry: Any?, composer: Any?, changed: Any?) = body(entry, composer, changed)
}

class ComposableHost(val content: EntryContent)

class ScreenDestination(val content: (Any?, Any?, Any?, Any?) -> Any?)
