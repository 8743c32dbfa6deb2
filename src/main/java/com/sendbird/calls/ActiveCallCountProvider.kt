/*
 * Supplies an active-call count as a function value, and always returns zero.
 */
package com.sendbird.calls

internal object ActiveCallCountProvider : () -> Int {
    override fun invoke() = 0
}
