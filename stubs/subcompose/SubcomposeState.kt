// Stand-ins for Compose UI's subcomposition state under invented names: its slots and root node.
package subcompose

import androidx.compose.ui.node.a_2

class SlotInfo(var forceRecompose: Boolean = false)

class SubcomposeLayoutState(val root: a_2, val slots: Map<Any?, SlotInfo>)

class SubcomposeState(private val layoutState: SubcomposeLayoutState) {
    fun state() = layoutState
}
