// Stand-in for java.util.LinkedHashMap under an invented name.
package app.maps

typealias OrderedMap<K, V> = java.util.LinkedHashMap<K, V>
