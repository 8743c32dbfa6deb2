// Stand-in for Firebase's com.google.firebase.components.ComponentContainer under an invented name.
package app.dispatch

/** Hands out the instances registered for a type. */
interface ComponentContainer {
    fun <T> get(type: Class<T>): T?
}
