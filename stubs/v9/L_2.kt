// Stand-in for a Stripe screen state (obfuscated name): d.u.x.u is the consent checkbox's label,
// each step possibly absent.
package v9

class L_2(@JvmField val d: State) {
    class State(@JvmField val u: Config?)
    class Config(@JvmField val x: Text?)
    class Text(@JvmField val u: String?)
}
