// Stand-in for an id's three 32-bit parts under an invented name.
package ids

data class IdParts(val high: Int, val middle: Int, val low: Int)
