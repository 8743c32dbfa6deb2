// Stand-in for a dependency provider under an invented name.
package providers

fun interface Provider {
    fun provide(): Any?
}
