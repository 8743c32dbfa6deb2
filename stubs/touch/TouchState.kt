// Stand-in for Compose's pointer interop dispatch state under an invented name.
package touch

class TouchState {
    @JvmField var dispatchState = 1
}
