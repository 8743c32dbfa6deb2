// Stand-in for Compose's modifier-local reads (ui): a provided value, or the local's default.
package node

object LocalReads {
    @JvmStatic fun currentValueOf(node: modifier.LocalConsumerNode, local: runtime.LocalValue<*>): Any? =
        if (node.provided.containsKey(local)) node.provided[local] else local.defaultValue()
}
