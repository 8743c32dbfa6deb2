// Stand-ins for the lazy list state's saver functions (foundation): the first visible index and
// offset, and a state made from them.
package ui.scroll

object ScrollStateSave {
    @JvmField val SAVE: Db.e_2 = object : Db.e_2 {
        override fun invoke(scope: Any?, state: Any?): Any? = listOf((state as ScrollState).firstVisibleIndex, state.firstVisibleOffset)
    }
}

object ScrollStateRestore {
    @JvmField val RESTORE: (Any?) -> Any? = { (it as List<*>).let { saved -> ScrollState(saved[0] as Int, saved[1] as Int) } }
}
