// Stand-in for a holder of a saved-state registry (AndroidX), under the name the code uses: d is the registry.
package Va

class h_2(@JvmField val d: Any?)
