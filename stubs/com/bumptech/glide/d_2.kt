// Stand-in for a merged class of library composables (obfuscated name): a is an option row.
package com.bumptech.glide

object d_2 {
    @JvmStatic fun a(option: Any?, onClick: Any?, style: Any?, a: Any?, b: Any?, c: Int, d: Int, composer: runtime.Composer, changed: Int, defaults: Int) =
        composer.emit("OptionRow", "$option $style")
}
