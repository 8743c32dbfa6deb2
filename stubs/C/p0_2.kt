// Stand-in for Compose's scrollable container local (foundation): c, whether inside a scrollable.
package C

object p0_2 {
    @JvmField val c = runtime.LocalValue<Any?> { false }
}
