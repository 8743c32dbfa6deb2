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
}
