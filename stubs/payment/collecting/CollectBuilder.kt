// Stand-in for the collect flow's Dagger component builder under an invented name.
package payment.collecting

import androidx.lifecycle.SavedStateHandle
import payment.component.ComponentHolder

class CollectBuilder(val component: ComponentHolder) {
    var args: Any? = null
    var savedStateHandle: SavedStateHandle? = null
}
