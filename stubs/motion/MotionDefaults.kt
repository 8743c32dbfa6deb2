// Stand-in for Compose material's swipe defaults under an invented name.
package motion

object MotionDefaults {
    @JvmField val spec: Any? = null
}
