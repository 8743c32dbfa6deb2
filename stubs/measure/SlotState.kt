// Stand-in for a subcomposition slot's state (Compose ui, invented name): whether it is active.
package measure

class SlotState(active: Boolean) {
    val active = runtime.WritableState(active)
}
