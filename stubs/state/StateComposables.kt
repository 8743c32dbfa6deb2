// Stand-ins for Compose's collectAsState and the primary button's binding (invented names).
package state

object StateComposables {
    /**
     * Reads the flow once; Compose's collectAsState keeps the state updated from the flow.
     */
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.Composer): S.R0_2<Any?> = S.x_2.J<Any?>(flow.value, S.Y_2.x)
    fun bindButton(state: Any?, setter: Any?, composer: runtime.Composer, changed: Int) = composer.emit("PrimaryButton", state)
}
