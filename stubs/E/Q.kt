// Stand-in for Compose's PaddingValues (foundation-layout), type only.
package E

open class Q
