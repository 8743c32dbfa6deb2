// Stand-ins for the payment SDK's typography scale (invented names).
package theme

enum class TypeScale { SMALL, MEDIUM, LARGE }

object ThemeAccess {
    fun textAppearance(scale: TypeScale, composer: runtime.Composer): Any = scale
}
