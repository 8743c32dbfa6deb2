// Stand-in for a value's holder under an invented name.
package holders

class ValueHolder(val value: Any?)
