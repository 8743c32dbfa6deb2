// Stand-in for the serial names of an enum's entries (kotlinx.serialization, invented name).
package typeinfo

class TypeInfo(val names: List<String>)
