// Stand-in for a Link UI event handler (Stripe): p and o take its events.
package G9

class l_2(@JvmField val p: (Any?) -> Any?, @JvmField val o: (Any?) -> Any?)
