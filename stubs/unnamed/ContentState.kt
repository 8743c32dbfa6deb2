// Stand-in for a sheet content's state (payment SDK, invented name).
package unnamed

class ContentState(val name: String)
