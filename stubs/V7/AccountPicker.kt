// Stand-ins for the bank-account picker (payment SDK, Financial Connections) under obfuscated names:
// its view model (B_2: q the pane, f the state flow), its state (j_2: b the accounts payload, f a
// pending view effect), the initializer that makes the view model (k_2), the function references
// to the view model's methods (f_2), the back handler (d_2.t), the view-effect launcher (e_2) and
// the restart lambdas of its composables (b_2, c_2, m).
package V7

import app.ui2.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

data class j_2(@JvmField val b: z8.e_2, @JvmField val f: Any? = null)

class B_2(@JvmField val component: Any?) : androidx.lifecycle.ViewModel() {
    @JvmField val f = MutableStateFlow(j_2(z8.b_2("accounts")))
    /**
     * Each handler here only records its call in calls and f never changes; in the SDK's picker a
     * click updates the selection held in its state.
     */
    @JvmField val calls = ArrayList<String>()

    fun onAccountClicked(account: Any?) { calls.add("onAccountClicked($account)") }
    fun onSubmit() { calls.add("onSubmit") }
    fun selectAnotherBank() { calls.add("selectAnotherBank") }
    fun onEnterDetailsManually() { calls.add("onEnterDetailsManually") }
    fun onLoadAccountsAgain() { calls.add("onLoadAccountsAgain") }
    fun onClickableTextClick(text: Any?): Any? = calls.add("onClickableTextClick($text)")

    companion object {
        @JvmField val q = "account_picker"
    }
}

class k_2(val component: Any?, val kind: Int) : (androidx.lifecycle.viewmodel.CreationExtras) -> B_2 {
    override fun invoke(extras: androidx.lifecycle.viewmodel.CreationExtras) = B_2(component)
}

class f_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
    Q9.a_2(arity, receiver, owner, name, signature, flags, id)

object d_2 {
    @JvmField val t: () -> Any? = { Unit }
}

class e_2(val effect: Any?, val uriHandler: y0.p0_2, val viewModel: B_2, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uriHandler.a(effect.toString())
}

class b_2(val state: j_2, val onAccountClicked: Q9.a_2, val onText: f_2, val onSubmit: C8.c_2, val onSelectAnotherBank: C8.c_2,
    val onManual: C8.c_2, val onReload: C8.c_2, val onClose: Q9.a_2, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.accountPickerContent(state, onAccountClicked, onText, onSubmit,
        onSelectAnotherBank, onManual, onReload, onClose, composer as S.w_2, S.x_2.T(changed or 1))
}

class c_2(val payload: z8.e_2, val state: j_2, val listState: F.B_2, val onAccountClicked: Q9.a_2, val onText: f_2, val onSubmit: C8.c_2,
    val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        ViewUtils.showAsyncContent(payload, state, listState, onAccountClicked, onText, onSubmit, composer as S.w_2, S.x_2.T(changed or 1))
}

class m(val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = ViewUtils.showAccountPicker(S.x_2.T(changed or 1), composer as S.w_2)
}
