// Stand-in for the payment sheet's appearance arguments (Stripe): d.w is the buy button's colour,
// when the merchant gave one.
package R9

class f_2(@JvmField val d: Appearance) {
    class Appearance(@JvmField val w: android.content.res.ColorStateList?)
}
