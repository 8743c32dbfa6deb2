// Stand-in for Firebase transport's com.google.android.datatransport.Priority under an invented name.
package app.transport

/** How urgently events are sent. */
enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
