// Stand-ins for a screen header's state and defaults (payment SDK, invented names).
package header

class HeaderState(val title: String)

object HeaderDefaults {
    val DEFAULT: Any = "HeaderDefaults"
}
