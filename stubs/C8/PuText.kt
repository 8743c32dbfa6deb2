// Stand-ins for the payment SDK's texts under obfuscated names: a text (A_2) and a plain one (z_2).
package C8

open class A_2(val text: String) {
    override fun toString() = text
}

class z_2(text: String) : A_2(text)
