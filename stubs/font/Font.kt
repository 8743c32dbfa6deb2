// Stand-in for Compose's font resolution (ui-text, invented names): a request and the resolver
// that answers it with the typeface it finds.
package font

data class FontRequest(val family: Any?, val weight: Int, val style: Int, val synthesis: Int, val resourceKey: Any?)

class FontResolver(private val families: Map<Any?, Any?> = emptyMap()) {
    val requests = ArrayList<FontRequest>()
    fun resolve(request: FontRequest): Lazy<Any?> {
        requests.add(request)
        return lazyOf(families[request.family] ?: android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, request.weight, request.style != 0))
    }

    /** Resolves family, weight, style, synthesis: a known family's typeface is immutable. */
    fun resolve(family: Any?, weight: Weight, style: Int, synthesis: Int): Any {
        val typeface = resolve(FontRequest(family, weight.weight, style, synthesis, null))
        return if (families.containsKey(family)) ImmutableResult(typeface.value) else typeface
    }
}

/** A font weight. */
data class Weight(val weight: Int) {
    companion object {
        val DEFAULT = Weight(400)
    }
}

/** A resolved font that will not change (no async loading). */
class ImmutableResult(val value: Any?)
