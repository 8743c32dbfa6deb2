// Stand-ins for the payment SDK's combineAsStateFlow parts under obfuscated names: the transforms
// as suspend functions (k_2 two values, l_2 three, m four) and the combined initial values (n four,
// o_2 five).
package Ba

import kotlinx.coroutines.flow.StateFlow

class k_2(arity: Int, flags: Int, owner: Class<*>, val transform: (Any?, Any?) -> Any?, name: String, signature: String) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = transform(a, b)
}

class l_2(arity: Int, val transform: (Any?, Any?, Any?) -> Any?, owner: Class<*>, name: String, signature: String, flags: Int, mask: Int) :
    suspend (Array<Any?>) -> Any? {
    /** A reference to the receiver's suspend method of that name (the continuation comes last). */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, mask: Int) : this(arity,
        { a, b, c -> owner.methods.first { it.name == name }.invoke(receiver, a, b, c, null) }, owner, name, signature, flags, mask)

    override suspend fun invoke(values: Array<Any?>): Any? = transform(values[0], values[1], values[2])
}

class m(arity: Int, flags: Int, owner: Class<*>, val transform: (Any?, Any?, Any?, Any?) -> Any?, name: String, signature: String) :
    suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = transform(values[0], values[1], values[2], values[3])
}

class n(val third: StateFlow<*>, val transform: (Any?, Any?, Any?, Any?) -> Any?, val first: StateFlow<*>, val second: StateFlow<*>,
    val fourth: StateFlow<*>) : () -> Any? {
    override fun invoke(): Any? = transform(first.value, second.value, third.value, fourth.value)
}

class o_2(val transform: (Any?, Any?, Any?, Any?, Any?) -> Any?, val first: StateFlow<*>, val second: StateFlow<*>, val fourth: StateFlow<*>,
    val fifth: StateFlow<*>, val third: StateFlow<*>) : () -> Any? {
    override fun invoke(): Any? = transform(first.value, second.value, third.value, fourth.value, fifth.value)
}
