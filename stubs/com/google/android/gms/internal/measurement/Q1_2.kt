// Stand-in for Compose's SoftwareKeyboardController (ui), under the name the code uses: v is the
// keyboard's shown state, hide() hides it.
package com.google.android.gms.internal.measurement

open class Q1_2 {
    @JvmField val v: S.b0_2<Boolean> = S.x_2.J(false, S.Y_2.x)

    fun hide() {
        // In this stub this only clears v, while Compose's controller asks the input method to
        // hide the keyboard.
        v.value = false
    }
}
