// Stand-in for a host's state with its content resolver under an invented name: a data holder.
package app.hosting

class HostState(@JvmField val resolver: Any?)
