// Stand-in for the payment SDK's com.stripe.android.view.PaymentAuthWebViewActivity: its view
// binding (B()) with the web view, and z() that cancels the authentication and finishes.
package com.stripe.android.view

class WebViewBinding(@JvmField val webView: android.webkit.WebView) {
    @JvmField val progressBar = android.widget.ProgressBar(webView.context)
}

open class PaymentAuthWebViewActivity : android.app.Activity() {
    private val binding by lazy { WebViewBinding(android.webkit.WebView(this)) }
    var cancelled = false
    fun B() = binding
    fun z() {
        cancelled = true
        finish()
    }
}
