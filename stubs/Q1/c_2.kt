// Stand-in for androidx.lifecycle's CreationExtras under an obfuscated name: a, the value by key.
package Q1

open class c_2(@JvmField val map: Map<Any?, Any?> = emptyMap()) {
    fun a(key: Any?): Any? = map[key]
}
