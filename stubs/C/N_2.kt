// Stand-in for a Compose scrollable's callback holder (foundation): N answers whether it acts.
package C

class N_2(@JvmField val N: () -> Any?)
