// Stand-in for Financial Connections' search query state under an invented name.
package query

data class QueryState(val query: String)
