// Stand-in for a queueing consumer of delivery items, under an invented name.
package app.consumers

import app.delivery.DeliveryItem

/** Takes delivery items one at a time. */
interface ItemConsumer {
    fun consume(item: DeliveryItem)
}
