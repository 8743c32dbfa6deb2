// Stand-in for the payment SDK's texts under an obfuscated name: a text (A_2; z_2 a plain one).
package C8

open class A_2(open val text: CharSequence) {
    override fun toString() = text.toString()
}
