// Stand-in for the bank-account picker's header state (payment SDK, obfuscated name): e its mode;
// a and i hide it (no accounts / skipped).
package V7

enum class Mode { Single, Multiple, Unknown }

class g_2(@JvmField val e: Mode, @JvmField val a: Boolean = false, @JvmField val i: Boolean = false)
