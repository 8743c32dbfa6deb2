// Stand-in for a merged class of library composables (obfuscated name): G0 is
// LocalSoftwareKeyboardController's current value.
package android.support.v4.media.session

import com.google.android.gms.internal.measurement.Q1_2

object a_2 {
    @JvmField val keyboardLocal = runtime.LocalValue { Q1_2() }

    @JvmStatic fun G0(composer: S.w_2): Q1_2 = composer.l(keyboardLocal) as Q1_2
}
