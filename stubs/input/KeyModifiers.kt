// Stand-in for Compose's pointer key modifiers (ui): the packed modifier bits.
package input

data class KeyModifiers(val packedValue: Int)
