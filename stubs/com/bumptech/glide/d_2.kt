// Stand-in for a bag of library helpers under Glide's package (obfuscated name): n makes a
// screen's event sink for its configuration; a is an option row composable, emitting its node.
package com.bumptech.glide

object d_2 {
    /** TextRange(start, end), packed. */
    @JvmStatic fun g(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** rememberSaveable: the slot's value, made by init on the first pass. */
    @JvmStatic fun H(keys: Array<out Any?>, saver: Any?, init: () -> Any?, composer: S.w_2, changed: Int): Any? {
        // The keys and saver go unused here, unlike rememberSaveable, which saves and restores the
        // value and starts over when the keys change.
        val held = composer.D()
        if (held != S.k_2.a) return held
        return init().also { composer.l0(it) }
    }

    data class Sink(val screen: Any?, val config: Any?)

    /** The selection for an item in the sheet's environment and configuration. */
    @JvmStatic fun J(item: Any?, environment: Any?, config: Any?): Any = "selection($item)"

    @JvmStatic fun n(screen: Any?, config: Any?) = Sink(screen, config)

    @JvmStatic fun a(option: Any?, onClick: Any?, style: Any?, a: Any?, b: Any?, c: Int, d: Int, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("OptionRow", "$option $style")
}
