// Stand-in for the Flutter embedding's holder of a channel's current handler object.
package holder

/** Holds the object a channel's calls go to; null while none is attached. */
class CallHolder(@JvmField var value: Any?)
