// Stand-in for Compose's MutableState (runtime) under its own name.
package androidx.compose.runtime

interface MutableState<T> : S.R0_2<T> {
    override var value: T
}
