// Stand-in for a merged click action of the payment SDK (invented name): the kind and the holder
// it acts on.
package actions

data class Action(val kind: Int, val holder: Any?)
