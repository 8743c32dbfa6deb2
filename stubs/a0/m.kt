// Stand-in for Compose's listSaver (runtime-saveable): a saver from its save (run in a saver
// scope with the value) and restore.
package a0

object m {
    class Saver(@JvmField val save: (Any?, Any?) -> Any?, @JvmField val restore: (Any?) -> Any?)

    @JvmStatic fun a(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?) = Saver(save, restore)
}
