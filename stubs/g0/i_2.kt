// Stand-in for Compose's FocusDirection (ui): x is Enter.
package g0

object i_2 {
    @JvmField val x = 7
}
