// Stand-in for Compose's internal pointer event (the changes by pointer id) under an obfuscated name.
package R9

class m(@JvmField val v: LinkedHashMap<Long, Any?>)
