/*
 * A one-method contract that the sheet asks about the chosen payment method.
 */
package ui.cardform

/** What the user chose to pay with; showsButton() tells whether the primary button pays for it. */
interface PaymentSelection {
    fun showsButton(): Boolean
}
