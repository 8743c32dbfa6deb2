/*
 * Packs several one-argument callbacks into one class selected by kind. Kinds 1 to 6 cast the
 * argument to a set type, wrap it and pass it to captured as a function. Kind 0 returns captured
 * unchanged, kind 7 sets an action on a D0.j_2 receiver, and any other kind compares the argument
 * with captured.
 */
package ui.scroll

import G7.K_2
import G7.U_2
import G7.V_2
import G7.W_2
import G7.X_2
import e9.z1_2
import kotlin.jvm.internal.Lambda

class ScrollStateCallback(val kind: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val captured = this.captured
        // Results differ by kind: captured for 0, Unit for 1 to 7, and a Boolean from value ==
        // captured for any other kind.
        return when (kind) {
            0 -> captured
            // For example, kind 1 with value "ab" calls captured with J9.B_2("ab"); a value that
            // is not a String throws ClassCastException.
            1 -> {
                val text = value as String
                (captured as (Any?) -> Any?).invoke(J9.B_2(text))
                Unit
            }
            2 -> {
                val item = value as a9.g_2
                (captured as (Any?) -> Any?).invoke(K_2(item))
                Unit
            }
            3 -> {
                // Kinds 3 and 4 accept a null value, while kinds 2, 5 and 6 cast to non-null types
                // and throw on null.
                val item = value as B9.c_2?
                (captured as (Any?) -> Any?).invoke(U_2(item))
                Unit
            }
            4 -> {
                val item = value as D9.B_2?
                (captured as (Any?) -> Any?).invoke(W_2(item))
                Unit
            }
            5 -> {
                val item = value as z1_2
                (captured as (Any?) -> Any?).invoke(X_2(item))
                Unit
            }
            6 -> {
                val item = value as z1_2
                (captured as (Any?) -> Any?).invoke(V_2(item))
                Unit
            }
            7 -> {
                val semantics = value as D0.j_2
                // captured must be a no-argument function here.
                val action = J9.w_2(captured as () -> Any?, 13)
                // The wrapped action is stored under D0.i_2.b inside a D0_a_2 whose first argument
                // is null.
                semantics.i(D0.i_2.b, D0.a_2(null, action))
                Unit
            }
            else -> value == captured
        }
    }
}
