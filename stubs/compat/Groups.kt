// Stand-in for Compose runtime helpers (invented name): start the given groups and read the slot.
package compat

import runtime.Composer

object Groups {
    fun rememberedIn(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    fun rememberedNested(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }
}
