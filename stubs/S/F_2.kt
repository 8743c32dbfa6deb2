// Stand-in for Compose's remembered coroutine-scope holder (runtime): t is the scope.
package S

class F_2(@JvmField val t: Tb.e_2)
