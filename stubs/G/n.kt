// Stand-in for Compose's lazy list parent-data node (foundation): the owner it was made for.
package G

class n(@JvmField val owner: A.B_2) : d0.k_2()
