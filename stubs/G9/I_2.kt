// Stand-in for a payment-form element (payment SDK, R8 name): m.i.m writes its text.
package G9

class I_2 {
    class Text { @JvmField var text: String? = null; fun m(value: String) { text = value } }
    class Controller { @JvmField val i = Text() }
    @JvmField val m = Controller()
}
