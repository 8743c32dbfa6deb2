// Stand-ins for Compose foundation's text selection handles under obfuscated names: f_2 the
// handle's anchor corner, e_2 the popup position of a handle (its corner at the offset), j_2 the
// handle size (a, b), c_2 the handle's content (drawn with its direction) and restart lambda, a_2
// showToggle's restart lambda.
package N

import app.ui2.ViewUtils

enum class f_2 { TopLeft, TopRight, TopMiddle }

data class e_2(val direction: f_2, val position: Long) {
    override fun toString() = "$direction at (${position shr 32}, ${position.toInt()})"
}

object j_2 {
    @JvmField val a = 25f
    @JvmField val b = 25f
}

class c_2 private constructor(val args: List<Any?>, val restart: Boolean) : (Any?, Any?) -> Any? {
    constructor(modifier: ui.Modifier, isStart: Boolean, position: Long, dirty: Int, direction: Q0.k_2, crossed: Boolean) :
        this(listOf(modifier, isStart, position, dirty, direction, crossed), false)
    constructor(position: Long, isStart: Boolean, direction: Q0.k_2, crossed: Boolean, modifier: ui.Modifier, changed: Int) :
        this(listOf(position, isStart, direction, crossed, modifier, changed), true)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as S.w_2
        if (!restart) return c.emit("SelectionHandle", "${if (args[1] == true) "start" else "end"} ${args[4]} crossed=${args[5]}")
        return ViewUtils.selectionHandle(args[0] as Long, args[1] as Boolean, args[2] as Q0.k_2, args[3] as Boolean, args[4] as ui.Modifier, c,
            S.x_2.T(args[5] as Int or 1))
    }
}

class a_2(val modifier: ui.Modifier, val grouped: Boolean, val direction: Q0.k_2, val startBorder: Boolean, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        ViewUtils.showToggle(modifier, grouped, direction, startBorder, composer as S.w_2, S.x_2.T(changed or 1))
}
