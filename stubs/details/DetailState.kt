// Stand-in for a detail screen's state (payment SDK, invented name): its header and footer.
package details

class Detail(val header: Any?, val footer: Any?)

class DetailState(val detail: Detail)
