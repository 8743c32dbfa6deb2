// Stand-in for a Dagger sub-component builder under an invented name.
package app.factories

interface ScopedComponentFactory {
    fun build(): app.sub.ScopedComponent
}
