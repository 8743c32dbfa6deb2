// Stand-in for the bank-connection error screens' restart lambdas (payment SDK, obfuscated name):
// 17 retryAfterError, 18 unavailableAccountsError.
package D8

import app.ui2.ViewUtils

class E_2(val error: Any?, val onPrimary: Any?, val onSecondary: Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as S.w_2
        return when (kind) {
            17 -> ViewUtils.retryAfterError(error as U7.f_2, onPrimary as G9.u_2, onSecondary as C8.c_2, c, S.x_2.T(changed or 1))
            18 -> ViewUtils.unavailableAccountsError(error as U7.g_2, onPrimary as G9.u_2, onSecondary as C8.c_2, c, S.x_2.T(changed or 1))
            else -> throw IllegalArgumentException("no restart lambda of kind $kind")
        }
    }
}
