// Stand-in for Compose's StateRecord (runtime), type only.
package state

open class StateRecord
