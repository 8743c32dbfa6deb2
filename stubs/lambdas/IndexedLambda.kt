// Stand-in for a merged lambda of the payment SDK (invented name): a page's content for a value of
// its controller (22 a form's, 23 the CVC re-entry's).
package lambdas

class IndexedLambda(val kind: Int, val page: Any?) : (Any?) -> Any? {
    data class PageContent(val kind: Int, val page: String, val value: Any?)

    override fun invoke(value: Any?): Any? = PageContent(kind, page?.javaClass?.simpleName ?: "", value)
}
