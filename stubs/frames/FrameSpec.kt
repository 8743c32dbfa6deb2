// Stand-in for a sheet frame's spec (payment SDK, invented name).
package frames

class FrameSpec(val name: String)
