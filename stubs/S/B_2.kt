// Stand-in for Compose's RememberManager (runtime): the values remembered while changes apply.
package S

open class B_2 {
    @JvmField val remembered = ArrayList<Any?>()

    /** The instances being abandoned (made on first use). */
    @JvmField var e: ArrayList<Any?>? = null

    /** The side effects to run once the changes are applied. */
    @JvmField val d = ArrayList<Any?>()
}
