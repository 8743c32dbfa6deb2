// Stand-in for a Compose animatable holder (R8 name): t.h sets its float value.
package y0

class f0_2 {
    class FloatValue { @JvmField var value = 0f; fun h(v: Float) { value = v } }
    @JvmField val t = FloatValue()
}
