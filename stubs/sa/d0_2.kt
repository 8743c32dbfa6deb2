// Stand-in for a payment-form element (payment SDK, R8 name): c its controller, whose e holds the
// raw text, j.u gives the prefix (a Db.a_2) and i.m writes text.
package sa

class d0_2(@JvmField val c: Controller?) {
    class Text { @JvmField var text: String? = null; fun m(value: String) { text = value } }
    class Source(@JvmField val u: Any?)
    class Controller(raw: String, prefix: Db.a_2) {
        @JvmField val e = kotlinx.coroutines.flow.MutableStateFlow<Any?>(raw)
        @JvmField val j = Source(prefix)
        @JvmField val i: Text? = Text()
    }
}
