// Stand-in for Compose's LazyLayoutPinnableItem (foundation) under an obfuscated name: its key and
// list, c its index, d its pin count, e the pinned parent, f the parent; a pins it, b releases it.
package G

class B_2(@JvmField val key: Any?, @JvmField val list: C_2) {
    class IntState(private var value: Int) {
        fun f() = value
        fun h(value: Int) { this.value = value }
    }

    class State(private var value: Any?) {
        fun getValue() = value
        fun setValue(value: Any?) { this.value = value }
    }

    @JvmField val c = IntState(-1)
    @JvmField val d = IntState(0)
    @JvmField val e = State(null)
    @JvmField val f = State(null)

    /**
     * Only counts, whereas Compose's item also pins its parent on first pin.
     */
    fun a() { d.h(d.f() + 1) }
    fun b() { d.h(d.f() - 1) }
}
