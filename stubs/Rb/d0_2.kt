// Stand-in for kotlinx-coroutines' SharingStarted.Companion under an obfuscated name.
package Rb

import kotlinx.coroutines.flow.SharingStarted

object d0_2 {
    @JvmField
    val b: SharingStarted = SharingStarted.Eagerly
}
