// Stand-in for Dagger's Lazy under an invented name.
package payment.lazy

interface LazyValue<T> {
    fun get(): T
}
