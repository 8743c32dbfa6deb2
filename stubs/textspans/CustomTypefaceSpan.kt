// Stand-in for Compose's typeface span (ui-text): Android's TypefaceSpan with the resolved typeface.
package textspans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(typeface: Typeface) : TypefaceSpan(typeface)
