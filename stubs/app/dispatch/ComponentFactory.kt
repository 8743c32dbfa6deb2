// Stand-in for Firebase's com.google.firebase.components.ComponentFactory under an invented name.
package app.dispatch

/** Creates a component's instance from the container it is registered in. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any
}
