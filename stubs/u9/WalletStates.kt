// Stand-ins for the sheet's wallet and processing states (payment SDK, R8 names): j0_2 the state
// (b0_2 idle, c0_2 done, d0_2 processing with a, e0_2 started, f0_2 finished with a selection,
// g0_2 a payment method chosen, h0_2 / i0_2 failures); o2_2 where the wallet shows; u0_2 a
// label's handler; D2_2 the wallet view model, B2_2 its processing block.
package u9

sealed interface j0_2
enum class b0_2 : j0_2 { a }
enum class c0_2 : j0_2 { a }
enum class e0_2 : j0_2 { a }
enum class h0_2 : j0_2 { a }
enum class i0_2 : j0_2 { a }
class d0_2(@JvmField val a: Any?) : j0_2
class f0_2(@JvmField val a: D9.B_2?) : j0_2
class g0_2(@JvmField val a: D9.SavedMethod) : j0_2

enum class o2_2 { SheetTopWallet, SheetBottomBuy }

class u0_2(@JvmField val b: Any?, @JvmField val d: () -> Any?) {
    @JvmField var label: Any? = null
    @JvmField var sepaDebit = false
    fun a(label: Any?, sepaDebit: Boolean) { this.label = label; this.sepaDebit = sepaDebit }
}

/** A saved-state store: e(value, key). */
class SavedValues { @JvmField val values = LinkedHashMap<String, Any?>(); fun e(value: Any?, key: String) { values[key] = value } }

/** The wallet view model: n.t its selection, L its processing state (l), M where the wallet shows; D, r, x, E, w record their calls. */
class D2_2(selection: D9.B_2?) : androidx.lifecycle.ViewModel() {
    class Selection(@JvmField val t: Any?)
    class ProcessingState { @JvmField var value: Any? = null; fun l(key: String?, value: Any?) { this.value = value } }
    @JvmField val n = Selection(kotlinx.coroutines.flow.MutableStateFlow<Any?>(selection))
    @JvmField val f: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Unconfined
    @JvmField val L = ProcessingState()
    @JvmField var M: o2_2? = null
    @JvmField val calls = ArrayList<String>()
    fun D(error: Any?) { calls.add("D $error") }
    fun r(selection: D9.B_2?) { (n.t as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = selection; calls.add("r $selection") }
    fun x(selection: D9.B_2?, place: o2_2) { calls.add("x $selection $place") }
    fun E(place: o2_2) { calls.add("E $place") }
    fun w() { calls.add("w") }
}

class B2_2(val viewModel: D2_2, val value: Any?, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { viewModel.calls.add("processing $value") }
}
