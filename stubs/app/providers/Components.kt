// Stand-ins for the payment SDK's child and sibling Dagger components under invented names: the six
// providers their sub-components are built from.
package app.providers

open class ChildComponent(
    @JvmField val sessionProvider: Fa.h_2?, @JvmField val stateProvider: Any?, @JvmField val storageProvider: Any?,
    @JvmField val configProvider: Fa.h_2?, @JvmField val httpProvider: Fa.h_2?, @JvmField val themeProvider: Fa.h_2?,
)

class SiblingComponent(sessionProvider: Fa.h_2?, stateProvider: Any?, storageProvider: Any?, configProvider: Fa.h_2?, httpProvider: Fa.h_2?,
    themeProvider: Fa.h_2?) : ChildComponent(sessionProvider, stateProvider, storageProvider, configProvider, httpProvider, themeProvider)
