// Stand-in for Compose's lazy list item animator (foundation): u is the list's state.
package A

class B0_2(@JvmField val u: Any?)
