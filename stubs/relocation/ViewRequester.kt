// Stand-in for Compose's BringIntoViewRequester under an invented name: it counts its requests.
package relocation

class ViewRequester {
    var requests = 0
    /**
     * Only counts the call; Compose's bringIntoView suspends while parents scroll the item into
     * view.
     */
    fun bringIntoView() {
        requests++
    }
}
