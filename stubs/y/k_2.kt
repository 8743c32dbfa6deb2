// Stand-in for AndroidX collection's SimpleArrayMap under an obfuscated name.
package y

/**
 * A HashMap, where SimpleArrayMap implements no java.util.Map and keeps its entries in arrays.
 */
class k_2<K, V> : HashMap<K, V>()
