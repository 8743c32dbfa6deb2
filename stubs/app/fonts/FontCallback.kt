// Stand-in for AndroidX's font request callback under an invented name.
package app.fonts

import android.graphics.Typeface

fun interface FontCallback {
    fun onFontLoaded(typeface: Typeface)
}
