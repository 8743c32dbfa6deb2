// Stand-in for a merged Compose invalidator (obfuscated name): its kind and whether it is pending.
package app.dispatch2

class Q(@JvmField val kind: Int, @JvmField var pending: Boolean)
