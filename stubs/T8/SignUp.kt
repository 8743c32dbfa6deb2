// Stand-ins for Link's inline sign-up under obfuscated names: its mode (H_2), view model (n: d its
// mode), the key initializer of its view model (d_2.v), its factory (B9.e_2).
package T8

enum class H_2 { InsteadOfSaveForFutureUse, AlongsideSaveForFutureUse }

open class n(@JvmField val d: H_2, @JvmField val component: Any?) : androidx.lifecycle.ViewModel()

object d_2 {
    @JvmField val v: () -> Any? = { "LinkInlineSignupViewModel" }
}
