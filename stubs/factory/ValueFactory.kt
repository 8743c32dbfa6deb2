// Stand-in for Dagger's Factory under an invented name.
package factory

interface ValueFactory {
    fun get(): Any
}
