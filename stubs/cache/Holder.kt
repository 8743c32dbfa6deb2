// Stand-in for Compose's typeface cache entry (ui-text, invented name): a resolved font result,
// chained to the previous entry.
package cache

class Holder(val result: Any?, val previous: Holder?) {
    val value: Any? get() = (result as? Lazy<*>)?.value ?: result
}
