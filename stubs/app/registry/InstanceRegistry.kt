// Stand-in for FlutterFire core's registry of app instances under an invented name.
package app.registry

object InstanceRegistry {
    @JvmField
    val instances = HashMap<String, Any?>()
}
