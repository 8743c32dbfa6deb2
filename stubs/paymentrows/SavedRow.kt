// Stand-in for a saved payment-method row of the payment sheet (invented name).
package paymentrows

class SavedRow(val paymentMethod: Any?)
