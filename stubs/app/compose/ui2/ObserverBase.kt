// Stand-in for Compose's observer base class (ui), type only.
package app.compose.ui2

open class ObserverBase
