// Stand-in for a search screen's model (payment SDK, invented name): the option chosen.
package search

class SearchModel {
    var selected: Any? = null
    fun select(option: Any?) {
        selected = option
    }
}
