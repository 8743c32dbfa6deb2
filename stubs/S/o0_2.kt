// Stand-in for Compose's ProvidedValue (runtime): a composition local and the value it is given.
package S

class o0_2(@JvmField val local: runtime.LocalValue<*>, @JvmField val value: Any?)
