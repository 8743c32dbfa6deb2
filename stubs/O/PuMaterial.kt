// Stand-ins for Compose material's locals, shapes, colours and dialog pieces under obfuscated
// names; the dialog's content, buttons and restart lambdas run the composables with their arguments.
package O

import app.ui2.ViewUtils

/** The shapes: a, the small shape; b, the extra-large (dialog) shape. */
class C1_2(@JvmField val a: i0.F_2, @JvmField val b: K.e_2 = K.e_2("RoundedCorner(28)"))

/** LocalShapes. */
object D1_2 {
    @JvmField val a = runtime.LocalValue { C1_2(i0.F_2("RoundedCorner(4)")) }
}

/** The material colours: c(), the error colour; e(), the on-surface colour; g(), the surface colour. */
class M_2(private val error: Long, private val onSurface: Long, private val surface: Long = 0xFFFFFFFFL) {
    fun c() = error
    fun e() = onSurface
    fun g() = surface
}

/** LocalColors; b, the content colour for a background (on-surface on the surface, else black). */
object O_2 {
    @JvmField val a = runtime.LocalValue { M_2(0xFFB00020L, 0xFF000000L) }

    @JvmStatic fun b(background: Long, composer: S.w_2): Long = (composer.l(a) as M_2).let { if (background == it.g()) it.e() else 0xFF000000L }
}

object E0_2 {
    @JvmStatic fun b(composer: S.w_2) = composer.l(O_2.a) as M_2
}

/** A text field's colours: f, the indicator colour as a state (error, focused or not, disabled). */
open class Q1_2(private val focused: Long, private val unfocused: Long, private val error: Long, private val disabled: Long) {
    open fun f(enabled: Boolean, isError: Boolean, source: D.l_2, composer: S.w_2, changed: Int): S.R0_2<i0.o_2> = S.x_2.M(
        i0.o_2(if (!enabled) disabled else if (isError) error else if (source.interactions.isNotEmpty()) focused else unfocused), composer)
}

/** The alert dialog's buttons (kind 1): dismiss, then confirm. */
class r_2(val dirty: Int, val kind: Int, val dismiss: Z.a_2?, val confirm: Z.a_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        dismiss?.invoke(composer, 0)
        return confirm(composer, 0)
    }
}

/** The alert dialog's surface (kind 1): title, text and buttons in its shape and colours. */
class c_2(val buttons: Z.a_2, val modifier: ui.Modifier, val title: Z.a_2?, val text: Z.a_2?, val shape: K.e_2, val container: Long,
    val content: Long, val dirty: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as S.w_2).emit("Surface", "$shape #${java.lang.Long.toHexString(container)}")
        title?.invoke(composer, 0)
        text?.invoke(composer, 0)
        return buttons(composer, 0)
    }
}

/** alertDialog's restart lambda. */
class s_2(val onDismiss: Db.a_2, val confirm: Z.a_2, val modifier: ui.Modifier, val dismiss: Z.a_2, val title: Z.a_2, val text: Z.a_2,
    val shape: K.e_2, val container: Long, val content: Long, val properties: U0.n, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.alertDialog(onDismiss, confirm, modifier, dismiss, title, text, shape,
        container, content, properties, composer as S.w_2, S.x_2.T(changed or 1))
}

/** alertDialogContent's restart lambda. */
class t_2(val onDismiss: Db.a_2, val buttons: Z.a_2, val modifier: ui.Modifier, val title: Z.a_2, val text: Z.a_2, val shape: K.e_2,
    val container: Long, val content: Long, val properties: U0.n, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.alertDialogContent(onDismiss, buttons, modifier, title, text, shape,
        container, content, properties, composer as S.w_2, S.x_2.T(changed or 1))
}

/** handlePopup's restart lambda (kind 2). */
class c2_2(val offset: Long, val direction: N.f_2, val content: Z.a_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.handlePopup(offset, direction, content, composer as S.w_2, S.x_2.T(changed or 1))
}
