// Stand-in for Compose's MutableState (runtime), under the name the code uses.
package app.runtime

interface StateHolder<T> {
    var value: T
}
