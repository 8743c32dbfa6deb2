// Stand-ins for the lazy list state's saver functions (foundation): the first visible index and
// offset, and a state made from them.
package ui.scroll

object ScrollStateSave {
    @JvmField val SAVE: (Any?) -> Any? = { listOf((it as ScrollState).firstVisibleIndex, it.firstVisibleOffset) }
}

object ScrollStateRestore {
    @JvmField val RESTORE: (Any?) -> Any? = { (it as List<*>).let { saved -> ScrollState(saved[0] as Int, saved[1] as Int) } }
}
