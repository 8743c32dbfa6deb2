// Stand-in for a Flutter plugin's holder of its method channels under an invented name.
package bridge

class ChannelHolder(@JvmField val secondary: Any?)
