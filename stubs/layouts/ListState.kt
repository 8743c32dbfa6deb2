// Stand-in for a lazy list's state (foundation, invented name).
package layouts

class ListState
