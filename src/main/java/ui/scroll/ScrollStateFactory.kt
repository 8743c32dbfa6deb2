/*
 * Each invoke builds a fresh ScrollState at index 0, offset 0, whatever arity was given.
 */
package ui.scroll

import kotlin.jvm.internal.Lambda

class ScrollStateFactory(arity: Int) : Lambda<ScrollState>(arity), () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(0, 0)
}
