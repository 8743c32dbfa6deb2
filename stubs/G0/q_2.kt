// Stand-in for Compose's text layout (ui-text): d, the Android Layout.
package G0

class q_2(@JvmField val d: android.text.Layout)
