// Stand-in for a Stripe view model's arguments (obfuscated name): v, what the view model reads.
package u9

open class g2_2(@JvmField val v: Any?)
