// Stand-in for an array map (androidx.collection.ArrayMap) under an invented name.
package collections

class CompactMap<K, V>(capacity: Int) : HashMap<K, V>(maxOf(capacity, 1))
