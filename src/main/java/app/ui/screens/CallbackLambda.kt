/*
 * Single-argument callback whose behaviour is picked by kind. Kinds 0 and 1 ignore the argument
 * and return Unit, and kind 2 sets a semantics value on the scope. Kind 3 returns
 * StatusViews.transform, and kind 4 returns the argument as an Int, throwing ClassCastException
 * for a non-Number. Any other kind passes the scope to SemanticsHelpers.configure. The companion
 * holds one shared instance for each kind from 0 to 5.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda
import semantics.SemanticsHelpers
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import semantics.SemanticsScope
import semantics.SemanticsValue

class CallbackLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                SemanticsKeys.valueKey.setValue(
                    arg as SemanticsScope, SemanticsProperties.properties[3], SemanticsValue(1)
                )
                Unit
            }
            3 -> StatusViews.transform
            4 -> (arg as Number).toInt()
            else -> {
                SemanticsHelpers.configure(arg as SemanticsScope)
                Unit
            }
        }
    }

    companion object {
        val FIFTH = CallbackLambda(1, 4)
        val FIRST = CallbackLambda(1, 0)
        val FOURTH = CallbackLambda(1, 3)
        val SECOND = CallbackLambda(1, 1)
        val SIXTH = CallbackLambda(1, 5)
        val THIRD = CallbackLambda(1, 2)
    }
}
