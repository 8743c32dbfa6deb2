// Stand-in for Compose's lazy list bounds info (foundation), type only.
package ui.scroll

class ScrollBoundsInfo
