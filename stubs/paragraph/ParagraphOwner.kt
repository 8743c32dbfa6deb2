// Stand-in for Compose's Android paragraph intrinsics (ui-text, invented name): its font resolver
// and the typefaces it keeps.
package paragraph

class ParagraphOwner(val resolver: Any?) {
    var typefaceCache: cache.Holder? = null
}
