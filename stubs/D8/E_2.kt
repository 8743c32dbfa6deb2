// Stand-in for merged lambdas of the payment SDK (obfuscated name): 7 the button's content (with its
// colour and padding); the bank-connection error screens' restart lambdas, 17 retryAfterError, 18
// unavailableAccountsError.
package D8

import app.ui2.ViewUtils

class E_2(val first: Any?, val second: Any?, val third: Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as S.w_2
        return when (kind) {
            7 -> (third as Z.a_2)(composer, 0)
            17 -> ViewUtils.retryAfterError(first as U7.f_2, second as G9.u_2, third as C8.c_2, c, S.x_2.T(changed or 1))
            18 -> ViewUtils.unavailableAccountsError(first as U7.g_2, second as G9.u_2, third as C8.c_2, c, S.x_2.T(changed or 1))
            else -> throw IllegalArgumentException("no restart lambda of kind $kind")
        }
    }
}
