// Stand-ins for Compose material's locals, shapes, colours, text styles and dialog pieces under
// obfuscated names (the payment sheet's sign-up and row composables and ViewUtils' dialogs read
// them); the dialog's content, buttons and restart lambdas run the composables with their arguments.
package O

import app.ui2.ViewUtils

/** The shapes: a, the small shape; b, the extra-large (dialog) shape. */
class C1_2(@JvmField val a: i0.F_2, @JvmField val b: K.e_2 = K.e_2("RoundedCorner(28)"))

/** LocalShapes. */
object D1_2 {
    @JvmField val a = runtime.LocalValue { C1_2(i0.F_2("RoundedCorner(4)")) }
}

/** A text style holder: l, its style. */
class r2_2(@JvmField val l: Any?)

/** LocalTextStyle-like local: b. */
object s2_2 {
    @JvmField val b = runtime.LocalValue { r2_2(null) }
}

/** ButtonElevation: default, pressed, disabled, focused, hovered. */
data class b0_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float)

/** ButtonColors: background (a), content (b), disabled background (c) and content (d). */
class X_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    /** The content colour for the enabled state, as a state. */
    fun a(enabled: Boolean, composer: S.w_2): S.R0_2<*> = S.x_2.M(i0.o_2(if (enabled) b else d), composer)
}

/** ButtonDefaults: elevation (b), colours (a) and the content padding (a). */
object F_2 {
    @JvmField val a: E.Q = E.Q()
    /** The text button's content padding. */
    @JvmField val d: E.Q = E.Q()

    /** The text button's colours: its content colour (mask bits take the defaults). */
    @JvmStatic fun c(content: Long, composer: S.w_2, defaults: Int) =
        X_2(0L, if (defaults and 1 != 0) 0xFF6200EEL else content, 0L, 0x61000000L)

    /**
     * The disabled elevation is taken as passed even when mask bit 4 is set. Material's
     * ButtonDefaults.elevation defaults it to 0.dp.
     */
    @JvmStatic fun b(default: Float, pressed: Float, disabled: Float, focused: Float, hovered: Float, composer: S.w_2, defaults: Int) =
        b0_2(if (defaults and 1 != 0) 2f else default, if (defaults and 2 != 0) 8f else pressed, disabled, if (defaults and 8 != 0) 4f else focused,
            if (defaults and 16 != 0) 4f else hovered)

    /**
     * Each default is a fixed value picked by its mask bit, and the composer's colours are never
     * read. Material's ButtonDefaults.buttonColors takes them from MaterialTheme.colors and
     * composites the disabled background over the surface colour.
     */
    @JvmStatic fun a(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: S.w_2, changed: Int, defaults: Int) =
        X_2(if (defaults and 1 != 0) 0xFF6200EEL else background, if (defaults and 2 != 0) 0xFFFFFFFFL else content,
            if (defaults and 4 != 0) 0x1F000000L else disabledBackground, if (defaults and 8 != 0) 0x61000000L else disabledContent)
}

/** The button role's semantics. */
object G_2 {
    @JvmField val u: (Any?) -> Any? = object : (Any?) -> Any? {
        override fun invoke(semantics: Any?): Any? = semantics
        override fun toString() = "Role.Button"
    }
}

/** clickableSurface's restart lambda: runs it again with the captured arguments. */
class H_2(val onClick: () -> Unit, val modifier: ui.Modifier?, val enabled: Boolean, val source: D.l_2?, val elevation: b0_2?, val shape: i0.F_2?,
    val border: B.s_2?, val colors: X_2?, val padding: E.Q?, val content: Z.a_2, val changed: Int, val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.clickableSurface(onClick, modifier, enabled, source, elevation, shape, border, colors, padding, content,
            composer as S.w_2, S.x_2.T(changed or 1), defaults)
        return Unit
    }
}

/** The button's interactions effect: collects the source's interactions into the list. */
class Y_2(val source: D.l_2?, val interactions: b0.s_2, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        source?.interactions?.let { interactions.addAll(it) }
    }
}

/** The disabled button's elevation effect: snaps to the target. */
class Z_2(val animatable: A.d_2, val target: Float, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animatable.snapTo(R0.d_2(target))
}

/** The enabled button's elevation effect: goes to the target for the last interaction. */
class a0_2(val animatable: A.d_2, val elevation: b0_2, val target: Float, val interaction: D.k_2?, val continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animatable.snapTo(R0.d_2(target))
}

/** The material typography (i: body) and colours. */
class Typography(@JvmField val i: F0.C_2)

/** Icon (material): records the icon's painter and tint. */
object x0_2 {
    @JvmStatic fun a(painter: l0.b_2, description: String?, modifier: ui.Modifier?, tint: Long, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("Icon", "$painter #${java.lang.Long.toHexString(tint)}" + (modifier?.let { " $it" } ?: ""))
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

    /**
     * Only the surface colour maps to on-surface, and every other background gives black.
     * Material's contentColorFor also maps primary, secondary, background and error, and otherwise
     * falls back to LocalContentColor.
     */
    @JvmStatic fun b(background: Long, composer: S.w_2): Long = (composer.l(a) as M_2).let { if (background == it.g()) it.e() else 0xFF000000L }
}

object E0_2 {
    @JvmStatic fun c(composer: S.w_2) = Typography(F0.C_2())
    @JvmStatic fun b(composer: S.w_2) = composer.l(O_2.a) as M_2
}

/** A text field's colours: f, the indicator colour as a state (error, focused or not, disabled). */
open class Q1_2(private val focused: Long, private val unfocused: Long, private val error: Long, private val disabled: Long) {
    /**
     * Any recorded interaction counts as focus, so a press also picks the focused colour.
     * Material's indicatorColor checks only focus.
     */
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
