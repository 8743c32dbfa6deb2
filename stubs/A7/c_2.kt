// Stand-in for the pinnable item's disposable effect (foundation, merged lambda kind 26, obfuscated
// name): when disposed, the item's pins are released.
package A7

class c_2(val kind: Int, val item: G.B_2) : Db.c_2 {
    override fun invoke(scope: Any?): Any? = kotlinx.coroutines.DisposableHandle { while (item.d.f() > 0) item.b() }
}
