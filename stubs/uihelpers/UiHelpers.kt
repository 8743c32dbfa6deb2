// Stand-in for the payment SDK's UI helpers (corner radius shrinking, the primary button's state)
// under an invented name.
package uihelpers

import geometry.SizeMath
import units.SizePacking

data class PrimaryButton(val processing: Boolean, val visible: Boolean, val state: linkform.ButtonState)

object UiHelpers {
    /** Each of the radius's two components less the stroke, not below 0. */
    @JvmStatic
    fun shrinkRadius(stroke: Float, radius: Long): Long =
        SizePacking.pack(maxOf(0f, SizeMath.widthOf(radius) - stroke), maxOf(0f, SizeMath.heightOf(radius) - stroke))

    @JvmStatic
    fun primaryButton(processing: Boolean, visible: Boolean, state: linkform.ButtonState) = PrimaryButton(processing, visible, state)
}
