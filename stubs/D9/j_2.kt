// Stand-in for Kotlin's FunctionReferenceImpl (two arguments) under the name the code uses:
// invoking it calls the receiver's method of that name with both.
package D9

class j_2(@JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String,
    @JvmField val signature: String, @JvmField val flags: Int, @JvmField val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 2 }.invoke(receiver, a, b)
}
