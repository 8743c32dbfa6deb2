// Stand-in for the click throttle's remembered state (Stripe UI): when the last click came.
package app.compose.ui

class ClickThrottle {
    @JvmField var lastClickTime: Long = 0L
}
