// Stand-in for a Stripe screen event (obfuscated name), its values only.
package Q9

enum class D_2 { t }
