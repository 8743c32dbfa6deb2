// Stand-in for Stripe's PrimaryButton (the payment sheet's buy button), with the members the code
// sets under their obfuscated names: C, D the corner radius and border width in pixels, E, F, G
// the style's colours, t the background tint, z its binding (z.e the lock icon), x its state setter.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class PrimaryButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(@JvmField val e: ImageView)

    @JvmField var C = 0
    @JvmField var D = 0
    @JvmField var E = 0
    @JvmField var F = 0
    @JvmField var G = 0
    @JvmField var t: ColorStateList? = null
    @JvmField val z = Binding(ImageView(context).also { addView(it) })

    /** The button's state setter. */
    @JvmField val x: (Any?) -> Unit = { }
}
