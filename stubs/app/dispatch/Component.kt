// Stand-in for Firebase's com.google.firebase.components.Component under an invented name.
package app.dispatch

/** A registered component: the factory that creates its instance. */
class Component(val factory: ComponentFactory)
