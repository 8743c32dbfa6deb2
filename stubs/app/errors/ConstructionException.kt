// Stand-in: Gson's JsonIOException under an invented name.
package app.errors

typealias ConstructionException = com.google.gson.JsonIOException
