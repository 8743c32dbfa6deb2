// Stand-ins for Link's inline sign-up under obfuscated names: its view model (n; d its mode), state
// (p_2), fields (G_2), mode (H_2), the key of its view model (d_2.v), and the merged lambdas of its
// composables (effects, content, restart).
package T8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

enum class G_2 { Email, Phone, Name }

enum class H_2 { InsteadOfSaveForFutureUse, AlongsideSaveForFutureUse }

/** The sign-up state: merchant (b), expanded (f), stage (h). */
data class p_2(@JvmField val b: String, @JvmField val f: Boolean, @JvmField val h: V8.a_2) {
    /** The field picked (L_2), set by a's copy. */
    @JvmField var selected: L_2? = null
    override fun equals(other: Any?) = other is p_2 && other.b == b && other.f == f && other.h == h && other.selected == selected
    override fun hashCode() = java.util.Objects.hash(b, f, h, selected)

    companion object {
        @JvmStatic fun a(current: p_2, selected: L_2?, f: Boolean, g: Boolean, h: Any?, mask: Int) = current.copy().also { it.selected = selected }
    }
}

/** A field picked in the sign-up. */
data class L_2(val field: G_2)

/** The sign-up configuration: the fields it asks for (d). */
class Config(@JvmField val d: List<G_2>)

/** The sign-up view model: state (j), error (u), configuration (h), controllers. */
open class n(merchantName: String, fields: List<G_2>) : androidx.lifecycle.ViewModel() {
    @JvmField val j = MutableStateFlow(p_2(merchantName, false, V8.a_2.InputtingPrimaryField))
    @JvmField val i = j as MutableStateFlow<Any?>
    @JvmField val u = MutableStateFlow<R8.e_2?>(null)
    @JvmField val h = Config(fields)
    @JvmField val p = j9.d_2()
    @JvmField val m_2 = addressform.S0("")
    @JvmField val n_2 = sa.c0_2(false)
    @JvmField val o = addressform.S0("")
    @JvmField var d = H_2.InsteadOfSaveForFutureUse

    fun toggleExpanded() {
        j.value = j.value.copy(f = !j.value.f)
    }
}

/** The focus state's initializer. */
object d_2 {
    @JvmField val w: () -> Any? = { S.x_2.J(false, S.Y_2.x) }
    @JvmField val v: () -> Any? = { "LinkInlineSignupViewModel" }
}

/** The sign-up fields' content: email, then phone and name when asked, while enabled. */
class v_2(val email: addressform.S0, val phone: sa.c0_2, val name: addressform.S0, val stage: V8.a_2, val enabled: Boolean,
    val requiresName: Boolean, val error: R8.e_2?, val focus: Any?, val focusRequester: Any?, val sectionError: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as S.w_2
        c.emit("EmailField", "${email.rawFieldValue.value}" + if (enabled) "" else " disabled")
        if (stage != V8.a_2.InputtingPrimaryField) {
            c.emit("PhoneField")
            if (requiresName) c.emit("NameField", name.rawFieldValue.value)
        }
        error?.let { c.emit("Error", it.message) }
        return Unit
    }
}

/** The state effect: hands each state to the callback. */
class w_2(val onStateChanged: (Any?) -> Unit, val state: S.R0_2<*>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onStateChanged(state.value)
}

/** The stage effect: once past the email, the keyboard is hidden while the email is verified. */
class x_2(val focusManager: g0.e_2?, val textInput: L0.z_2?, val state: S.R0_2<*>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((state.value as p_2).h == V8.a_2.VerifyingEmail) textInput?.a()
    }
}

/** The expand effect: the email field takes focus when the form expands. */
class z_2(val expanded: Boolean, val focusRequester: g0.m, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** signUpSection's restart lambda. */
class y_2(val viewModel: n, val enabled: Boolean, val onStateChanged: (Any?) -> Unit, val modifier: ui.Modifier?, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.signUpSection(viewModel, enabled, onStateChanged, modifier, composer as S.w_2, S.x_2.T(changed or 1))
        return Unit
    }
}

/** signUpForm's restart lambda. */
class B_2(val merchantName: String, val section: j9.d_2, val email: addressform.S0, val phone: sa.c0_2, val name: addressform.S0, val stage: V8.a_2,
    val enabled: Boolean, val expanded: Boolean, val requiresName: Boolean, val error: R8.e_2?, val onToggle: () -> Any?, val modifier: ui.Modifier?,
    val changed: Int, val changed1: Int, val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        stripe.ui.compose.signUpForm(merchantName, section, email, phone, name, stage, enabled, expanded, requiresName, error, onToggle, modifier,
            composer as S.w_2, S.x_2.T(changed or 1), S.x_2.T(changed1), defaults)
        return Unit
    }
}
