// Stand-in for Compose's Composer.Empty (runtime): what rememberedValue gives for an unset slot.
package S

object k_2 {
    @JvmField val a: Any = object {
        override fun toString() = "Empty"
    }
}
