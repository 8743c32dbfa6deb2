// Stand-in for Compose's RememberObserver holder (runtime, obfuscated name).
package S

data class i_2(val instance: Any?)
