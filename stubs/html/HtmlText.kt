// Stand-in for Financial Connections' HTML text parsing under an invented name: Android's Html.
package html

import android.text.Html
import android.text.Spanned

object HtmlText {
    @JvmStatic fun parse(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}
