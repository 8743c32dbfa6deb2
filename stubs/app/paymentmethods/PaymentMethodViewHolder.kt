// Stand-in for a Stripe payment method row's RecyclerView.ViewHolder, under an invented name.
package app.paymentmethods

/** One row of the payment method list. */
interface PaymentMethodViewHolder {
    /** The row's position in the adapter. */
    fun itemPosition(): Int
}
