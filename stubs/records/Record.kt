// Stand-in for a pigeon reply's error record under an invented name: code, message and details.
package records

data class Record(val code: String?, val message: String?, val details: Any?)
