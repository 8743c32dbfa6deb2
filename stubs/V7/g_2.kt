// Stand-in for the bank-account picker's header state (payment SDK, obfuscated name): e its mode.
package V7

enum class Mode { Single, Multiple, Unknown }

class g_2(@JvmField val e: Mode)
