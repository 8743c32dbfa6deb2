// Stand-in for a message plugin callback's pending-delivery flag, under an invented name.
package app.delivery

import java.util.concurrent.atomic.AtomicBoolean

/** Holds whether a delivery is awaited; whoever clears [pending] takes the next item. */
class DeliveryGate(val pending: AtomicBoolean)
