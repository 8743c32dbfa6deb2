// Stand-in for a Flutter method call's arguments under an invented name: a data holder.
package arguments

data class CallArguments(val values: Map<String, Any?>)
