// Stand-in for Compose's ScrollScope (foundation): scrollBy answers what it consumed.
package app.gestures

fun interface ScrollReceiver {
    fun scrollBy(delta: Float): Float
}
