// Stand-in for a Compose lazy item's owner (foundation), type only.
package A

open class B_2
