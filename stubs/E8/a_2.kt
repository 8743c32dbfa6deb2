// Stand-in for an info pane's bullet under an obfuscated name: title (a), content (b), icon (c).
package E8

data class a_2(@JvmField val a: C8.z_2?, @JvmField val b: C8.z_2?, @JvmField val c: C8.w_2?)
