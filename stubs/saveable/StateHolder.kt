// Stand-in for Compose's SaveableStateHolder under an invented name (type only).
package saveable

class StateHolder
