// Stand-in for a merged listener (invented name): kind 0 hands the chosen option to the model.
package events

import callbacks.Block

class Listener(val kind: Int, val model: Any?) : Block {
    override fun invoke(value: Any?): Any? = (model as? search.SearchModel)?.select(value)
}
