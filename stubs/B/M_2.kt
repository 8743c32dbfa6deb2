// Stand-in for Compose's focus-requester node (ui), type only: a node whose chain and children are
// searched for a focus target.
package B

open class M_2 : d0.k_2()
