// Stand-in for Compose's ComposedModifier (ui, obfuscated name): c makes the element in a composition.
package d0

class g_2(name: String, @JvmField val c: (Any?, Any?, Any?) -> Any?) : j_2(name)
