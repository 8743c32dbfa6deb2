// Stand-ins for a Stripe checkout list's events (invented names): an item, its choice and the
// handlers that get them.
package checkout

data class ItemEvent(val item: items.Item)
data class ItemChosen(val id: String)

fun interface CheckoutEvents {
    fun dispatch(event: ItemEvent)
}

fun interface ItemEventHandler {
    fun handle(event: ItemChosen)
}

fun interface ItemCallback {
    fun invoke(item: items.Item)
}
