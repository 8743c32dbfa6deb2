// Stand-in for Kotlin's suspend FunctionReferenceImpl (three arguments) under the name the code
// uses: invoking it calls the receiver's method of that name.
package Ba

class l_2(@JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String,
    @JvmField val signature: String, @JvmField val flags: Int, @JvmField val mask: Int) {
    fun invoke(vararg args: Any?): Any? = receiver!!.javaClass.methods.first { it.name == name }.invoke(receiver, *args)
}
