// Stand-ins for a Stripe selection store (invented names): its entries, the default one, and one
// that carries a sink.
package selection

import kotlinx.coroutines.flow.MutableStateFlow

interface Entry

object DefaultEntry : Entry {
    override fun toString() = "DefaultEntry"
}

data class SinkEntry(val sink: Any?) : Entry

class EntryStore(initial: List<Entry>) {
    @JvmField val entries = MutableStateFlow(initial)
}
