// Stand-in for kotlinx-coroutines' Dispatchers holder under an obfuscated name: a is the Default dispatcher.
package Ob

object K_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
