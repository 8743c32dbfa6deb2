// Stand-in for an object-constructor interface (the shape of Gson's ObjectConstructor) under an
// invented name; only the unused ApiCallHandler implements it.
package app.codec

interface Producer<T, R> {
    fun construct(): T
}
