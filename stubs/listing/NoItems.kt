// Stand-in for an empty item list under an invented name.
package listing

object NoItems {
    @JvmField val INSTANCE = emptyList<Any?>()
}
