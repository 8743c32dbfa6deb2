// Stand-in for a list helper (invented name): the list without nulls.
package collections

object Lists {
    fun normalize(list: List<*>): List<Any> = list.filterNotNull()
}
