// Stand-in for a Dagger component's holder under an invented name.
package app.holder

class ComponentHolder(@JvmField val component: Any?)
