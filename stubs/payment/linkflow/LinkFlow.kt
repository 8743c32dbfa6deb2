// Stand-ins for Link's handler and launcher under invented names.
package payment.linkflow

class LinkHandler(val kind: Int, val dispatcher: Any?)

class LinkLauncher(val dispatcher: Any?)
