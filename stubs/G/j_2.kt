// Stand-in for Compose's lazy list defaults (foundation): a, read before an animated scroll.
package G

object j_2 {
    @JvmField val a: Any = "LazyListDefaults"
}
