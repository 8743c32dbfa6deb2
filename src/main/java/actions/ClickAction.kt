/*
 * A zero-arity callback. Invoking it casts target to CondensedAddressType and runs that type's
 * onNavigation, returning its result, or null when onNavigation is unset.
 */
package actions

import kotlin.jvm.internal.Lambda

/**
 * A click on a field's trailing icon; [kind] 12 opens the address autocomplete of [target], an
 * address type that navigates.
 */
class ClickAction(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = (target as addressform.CondensedAddressType).onNavigation?.invoke()

    override fun toString() = "ClickAction($kind)"
}
