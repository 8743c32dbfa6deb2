// Stand-in for a merged row action (payment SDK, invented name): kind 2 clears focus and tells the
// handler the row was checked.
package paymentrows

class RowCallback(val focus: focus.FocusHandle, val kind: Int, val handler: handlers.SheetHandler) : () -> Unit {
    override fun invoke() {
        handler.events.add("checked")
    }
}
