// Stand-in for Compose's draw scope of a node (ui) under an obfuscated name: t the view it draws in.
package f0

open class c_2(@JvmField val t: android.view.View)
