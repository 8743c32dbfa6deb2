// Stand-in for Compose's semantics Role value under an invented name.
package semantics

class RoleValue(@JvmField val role: Int)
