// Stand-in for a Compose frame-time holder (runtime): value is the frame time in nanoseconds.
package app.runtime

class ValueState(@JvmField val value: Any?)
