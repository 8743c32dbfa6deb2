// Stand-in for the Flutter platform channel's enum decoding under an invented name.
package enums

/**
 * Gives ints where Flutter's platform channel decoding gives SoundType and HapticFeedbackType enum
 * constants.
 */
object EnumParser {
    /** click 1, alert 2. */
    @JvmStatic
    fun soundType(name: String?): Int = when (name) {
        "SystemSoundType.click" -> 1
        "SystemSoundType.alert" -> 2
        else -> throw NoSuchFieldException("No such SoundType: $name")
    }

    /** null (standard) 0, lightImpact 1, mediumImpact 2, heavyImpact 3, selectionClick 4. */
    @JvmStatic
    fun hapticType(name: String?): Int = when (name) {
        null -> 0
        "HapticFeedbackType.lightImpact" -> 1
        "HapticFeedbackType.mediumImpact" -> 2
        "HapticFeedbackType.heavyImpact" -> 3
        "HapticFeedbackType.selectionClick" -> 4
        else -> throw NoSuchFieldException("No such HapticFeedbackType: $name")
    }
}
