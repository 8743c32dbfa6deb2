// Stand-in for Compose's SemanticsActions (ui): b is OnClick.
package D0

object i_2 {
    @JvmField val b: Any = semantics.SemanticsPropertyKey("OnClick")
}
