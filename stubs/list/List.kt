// Stand-ins for a list screen's page and item callbacks (payment SDK, invented names).
package list

class Page(val items: List<Any?>)

class ScreenState(val page: Page)

class ItemCallbacks
