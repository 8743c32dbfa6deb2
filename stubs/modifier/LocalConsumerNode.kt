// Stand-in for Compose's ModifierLocalConsumer node (ui): the locals provided above it.
package modifier

class LocalConsumerNode(@JvmField val provided: Map<Any?, Any?>)
