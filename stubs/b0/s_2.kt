// Stand-in for Compose's SnapshotStateList (runtime) under an obfuscated name.
package b0

/**
 * A plain list: writes are neither observed nor snapshot-isolated, unlike Compose's state list.
 */
class s_2 : ArrayList<Any?>()
