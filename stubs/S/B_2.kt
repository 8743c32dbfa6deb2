// Stand-in for Compose's RememberManager (runtime): the values remembered while changes apply.
package S

open class B_2 {
    @JvmField val remembered = ArrayList<Any?>()
}
