// Stand-in for kotlin-stdlib's setOf under an invented name.
package payment.features

object CollectionHelpers {
    @JvmStatic fun setOf(value: Any?): Set<Any?> = kotlin.collections.setOf(value)
}
