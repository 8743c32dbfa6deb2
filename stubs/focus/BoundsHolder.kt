// Stand-in for Compose's focused bounds holder under an invented name.
package focus

class BoundsHolder {
    @JvmField var bounds: Any? = null
}
