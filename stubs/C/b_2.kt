// Stand-in for Compose's bring-into-view request (foundation): the bounds to show (a), and the
// caller waiting for them to be shown (b).
package C

class b_2(@JvmField val a: () -> Any?, @JvmField val b: kotlin.coroutines.Continuation<Unit>)
