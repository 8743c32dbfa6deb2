// Stand-in for a Stripe widget with its view binding: viewBinding.c is its first field.
package Da

class K_2(@JvmField val viewBinding: Binding) {
    class Binding(@JvmField val c: android.view.View)
}
