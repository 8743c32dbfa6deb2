// Stand-in for a bag of library helpers under Glide's package (obfuscated name): n makes a
// screen's event sink for its configuration.
package com.bumptech.glide

object d_2 {
    data class Sink(val screen: Any?, val config: Any?)

    @JvmStatic fun n(screen: Any?, config: Any?) = Sink(screen, config)
}
