// Stand-in for Kotlin's FunctionReferenceImpl (a no-argument function reference), under the name the
// code uses: invoking it calls the receiver's method of that name.
package C8

open class c_2(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val id: Int,
) : Db.a_2 {
    override fun invoke(): Any? = receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 0 }.invoke(receiver)

    override fun toString() = "$name()"
}
