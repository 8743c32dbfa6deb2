/*
 * Two small holders that each pair a target with a kind number. Their toString output shows the
 * kind.
 */
package launch

/**
 * A payment launcher host's callback; [kind] 0 takes the payment result, 1 the next action's.
 */
class HostCallback(val host: PaymentLauncherHost, val kind: Int) {
    override fun toString() = "HostCallback($kind)"
}

/**
 * Work deferred for a node of an owner; [kind] 10 redraws a layer node's layer.
 */
class DeferredAction(val node: Any?, val kind: Int, val owner: Any?) {
    /**
     * The node appears in toString, so actions for different nodes can be told apart.
     */
    override fun toString() = "DeferredAction($kind, $node)"
}
