// Stand-in for Kotlin's FunctionReferenceImpl (a no-argument function reference), under the name the
// code uses: invoking it calls the receiver's method of that name, or the owner's that takes the
// receiver.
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
    override fun invoke(): Any? {
        val own = receiver!!.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 0 }
        if (own != null) return own.invoke(receiver)
        // A function of the owner that takes the receiver (an extension or a static helper).
        val method = owner.methods.first { it.name == name && it.parameterCount == 1 }
        val instance = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else owner.getField("INSTANCE").get(null)
        return method.invoke(instance, receiver)
    }

    override fun toString() = "$name()"
}
