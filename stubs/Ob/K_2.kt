// Stand-in for kotlinx-coroutines' Dispatchers holder under an obfuscated name: c is the IO dispatcher.
package Ob

object K_2 {
    @JvmField val c: Any = kotlinx.coroutines.Dispatchers.IO
}
