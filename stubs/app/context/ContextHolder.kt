// Stand-in for a held context under an invented name: the current one, or the fallback.
package app.context

class ContextHolder(val context: Any?) {
    companion object {
        @JvmField var current: ContextHolder? = null
        @JvmField val fallback = ContextHolder(null)
    }
}
