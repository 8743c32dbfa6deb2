// Stand-ins for the payment SDK's sheet models (invented names).
package sheet

data class PaymentMethod(val label: String) {
    override fun toString() = label
}

data class SheetModel(val title: String) {
    override fun toString() = title
}
