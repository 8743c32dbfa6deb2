// Stand-in for a loaded async value (payment SDK, invented name).
package state

class Loaded(val data: Any?)
