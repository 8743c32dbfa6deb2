// Stand-in for a Stripe request's configuration holder: d.G is the referer, when there is one.
package Da

class q1_2(@JvmField val d: Config) {
    class Config(@JvmField val G: String?)
}
