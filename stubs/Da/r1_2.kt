// Stand-in for a Stripe screen's flag holder: g, set once it has been shown.
package Da

class r1_2 {
    @JvmField var g = false
}
