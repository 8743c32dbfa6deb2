// Stand-in for the Stripe host layout's root view: a plain frame.
package app.animation

open class HostLayout(context: android.content.Context) : android.widget.FrameLayout(context)
