// Stand-in for the payment SDK's card metadata factory under an invented name: its context and
// the analytics events it fires.
package cardmetadata

import android.content.Context

class CardMetadataFactory(val context: Context) {
    val events = ArrayList<String>()

    fun fireEvent(event: Any, publishableKey: String) {
        events.add("$event($publishableKey)")
    }
}
