/*
 * A base Provider that stores a kind number and its inputs and returns itself from get unless a
 * subclass overrides it.
 */
package payment.injection

import javax.inject.Provider

/**
 * A Dagger factory of the payment SDK's graph, merged: [kind] picks what it provides from
 * [inputs]. Unless a subclass says otherwise, what it provides is its wiring itself.
 */
open class Wiring(val kind: Int, vararg val inputs: Any?) : Provider<Any?> {
    override fun get(): Any? = this

    override fun toString() = "${javaClass.simpleName}($kind)"
}

/**
 * The last input must be an Int and becomes the kind; the rest become inputs. For example, (a, b,
 * 3) gives kind 3 with inputs a and b. With no inputs, last() throws.
 */
class BindingFactory(vararg inputs: Any?) : Wiring(inputs.last() as Int, *inputs.copyOf(inputs.size - 1))

/**
 * All inputs are kept, the trailing one included. If the last input is not an Int, the kind is 0.
 */
class CompositeFactory(vararg inputs: Any?) : Wiring(inputs.last() as? Int ?: 0, *inputs)
