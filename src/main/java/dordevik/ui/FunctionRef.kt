package dordevik.ui

import kotlin.jvm.internal.Lambda

/**
 * A bound function reference: calls [name] of [owner] on [receiver]. [signature] and [flags]
 * describe it as Kotlin's function references do.
 */
class FunctionRef(
    arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val mask: Int,
) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        val method = owner.methods.first { it.name == name && it.parameterCount == 1 }
        val instance = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else owner.getField("INSTANCE").get(null)
        method.invoke(instance, receiver)
        return Unit
    }
}
