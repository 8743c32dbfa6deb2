// Stand-ins for Compose foundation's indication (invented names), and types of the payment SDK's
// screens.
package base

import app.ui.Indication

data class IndicationModifier(val instance: Any?)

object Indications {
    val DEFAULT = object : Indication {
        override fun rememberInstance(source: Any?, composer: runtime.Composer): Any = "DefaultIndication($source)"
    }
}

fun interface CompositionCallback {
    fun invoke(composition: Any?)
}

class Actions
class ListState(val items: List<Any?> = emptyList())
