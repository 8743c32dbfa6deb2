// Stand-in for Compose's MutableState (runtime), under the name the code uses.
package S

interface b0_2<T> : androidx.compose.runtime.MutableState<T>, app.runtime.StateHolder {
    override var value: T
}
