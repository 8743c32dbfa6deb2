// Stand-ins for Compose's colour spaces under invented names: Lab and sRGB, by name.
package colorspace

/**
 * Holds only a name in this stub, while Compose's colour spaces also convert colours.
 */
data class ColorModelSpace(val name: String)

object ColorSpaceSet {
    @JvmField val labSpace = ColorModelSpace("Lab")
    @JvmField val srgb = ColorModelSpace("sRGB")
}
