// Stand-ins for a Dagger sub-component and its module under invented names.
package app.sub

open class ScopedModule

class ScopedComponent(@JvmField val module: ScopedModule)
