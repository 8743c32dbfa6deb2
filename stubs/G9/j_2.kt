// Stand-in for a Link UI event (Stripe), its values only.
package G9

enum class j_2 { E }
