// Stand-ins for Compose foundation's magnifier (obfuscated names): v_2 its state (the centre it
// shows), n.a its style.
package N

class v_2(@JvmField val center: Any?)

object n {
    @JvmField val a: Any = "MagnifierStyle.Default"
}
