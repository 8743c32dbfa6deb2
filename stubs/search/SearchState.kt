// Stand-in for a search screen's query (payment SDK, invented name).
package search

class SearchState(val query: String)
