// Stand-in for the payment sheet's shapes (Stripe): the test badge's.
package app.compose.ui

object AppBarShapes {
    @JvmField val badge: Any = "RoundedCornerShape(5)"
}
