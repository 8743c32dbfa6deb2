// Stand-in for Compose's DrawResult under an invented name: the draw block it runs.
package drawing

class DrawResult {
    @JvmField var block: Any? = null
    override fun toString() = "DrawResult($block)"
}
