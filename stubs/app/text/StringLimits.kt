// Stand-in for the crash reporter's string limit under an invented name: trims and cuts to the limit.
package app.text

object StringLimits {
    @JvmStatic
    fun truncate(limit: Int, text: String?): String? = text?.trim()?.let { if (it.length > limit) it.substring(0, limit) else it }
}
