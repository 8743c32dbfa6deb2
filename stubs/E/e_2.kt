// Stand-in for Compose's Arrangement.Vertical (foundation-layout), type only.
package E

open class e_2
