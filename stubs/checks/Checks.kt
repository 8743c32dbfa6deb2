// Stand-in for Play services' Preconditions under an invented name.
package checks

object Checks {
    /** The string, or IllegalArgumentException when it is null or empty. */
    @JvmStatic
    fun requireNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
