// Stand-in for Compose's vector PathNode (ui): the flags its constructor gets.
package path.commands

abstract class PathCommand(@JvmField val flags: Int)
