// Stand-in for Compose's LazyListScope (foundation): the items added, in order; rendering runs each
// item's content on a composer.
package app.lazylayout

class LazyItemsScope {
    /** One entry: a single item's content, or count items with their content and content types. */
    class Entry(val count: Int, val content: Any?, val contentType: ((Int) -> Any?)?)

    @JvmField val entries = ArrayList<Entry>()

    /**
     * key is ignored here, while Compose uses it as each item's identity across changes.
     */
    fun items(count: Int, key: Any?, contentType: (Int) -> Any?, content: Any?) {
        entries.add(Entry(count, content, contentType))
    }

    /** Runs every item's content, in order, on the composer. */
    fun render(composer: S.w_2) {
        for (entry in entries) {
            if (entry.contentType == null) composer.content(entry.content, this, 0)
            else repeat(entry.count) { index ->
                val block = (entry.content as composable.ComposableBlock).block as (Any?, Any?, Any?, Any?) -> Any?
                block(this, index, composer, 0)
            }
        }
    }

    companion object {
        @JvmStatic fun item(scope: LazyItemsScope, key: Any?, content: Any?, defaults: Int) {
            scope.entries.add(Entry(1, content, null))
        }

        @JvmStatic fun addContent(scope: LazyItemsScope, content: Any?) = item(scope, null, content, 3)
    }
}
