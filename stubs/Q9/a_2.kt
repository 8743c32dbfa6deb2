// Stand-in for Kotlin's FunctionReferenceImpl (a one-argument function reference), under the name
// the code uses: invoking it calls the receiver's method of that name with the argument.
package Q9

open class a_2(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    /**
     * The method is matched by name and one parameter only, ignoring owner and signature. Kotlin's
     * function references call exactly the referenced function.
     */
    override fun invoke(value: Any?): Any? = receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, value)
}
