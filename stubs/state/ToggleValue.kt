// Stand-in for Compose's ToggleableState (ui, invented name).
package state

enum class ToggleValue { On, Off, Indeterminate }
