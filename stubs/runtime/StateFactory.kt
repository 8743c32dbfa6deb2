// Stand-in for Compose's state and composition-local factories (runtime), under the name the code
// uses.
package runtime

object StateFactory {
    @JvmStatic
    fun <T> stateOf(value: T, policy: S.Y_2): MutableCell<T> = S.SnapshotState(value, policy)

    @JvmStatic
    fun <T> localOf(defaultFactory: () -> T): LocalValue<T> = LocalValue(defaultFactory)
}
