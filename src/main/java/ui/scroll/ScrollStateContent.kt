/*
 * A two-argument lambda that captures every argument of V6.f_2.m and, when invoked with a
 * composer, calls it again with them.
 */
package ui.scroll

import E.Q
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScrollStateContent(
    val modifier: Modifier,
    val state: ScrollState,
    val padding: Q,
    val arrangement: E.e_2,
    val alignment: d0.c_2,
    val flingBehavior: C.h_2,
    val scrollEnabled: Boolean,
    content: Function1<*, *>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), (S.w_2, Int) -> Unit {
    /**
     * The constructor throws ClassCastException if the given Function1 is not a Lambda.
     */
    val content: Lambda<*> = content as Lambda<*>

    override fun invoke(composer: S.w_2, changedFlags: Int) {
        // The changedFlags argument is ignored; the stored changed value with its lowest bit set
        // is passed on instead, so changed 6 becomes 7.
        V6.f_2.m(
            modifier,
            state,
            padding,
            arrangement,
            alignment,
            flingBehavior,
            scrollEnabled,
            content as Function1<*, *>,
            composer,
            S.x_2.T(changed or 1),
            defaults
        )
    }
}
