// Stand-in for a merged class of the payment SDK's list composables (obfuscated name): each emits
// its list node.
package com.google.crypto.tink.shaded.protobuf

import runtime.Composer

object l0_2 {
    @JvmStatic fun n(modifier: Any?, state: base.ListState, loading: Boolean, composer: Composer, changed: Int) =
        composer.emit("List", if (loading) "loading" else state.items)
    @JvmStatic fun m(modifier: Any?, items: List<*>, callbacks: Any?, composer: Composer, changed: Int) = composer.emit("List", items)
    @JvmStatic fun l(modifier: Any?, loading: Boolean, callbacks: Any?, composer: Composer, changed: Int) =
        composer.emit("List", if (loading) "loading" else "loaded")
}
