// Stand-in for Compose's MutableInteractionSource (foundation): the interactions emitted.
package D

class l_2 {
    @JvmField val interactions = ArrayList<Any?>()
}
