// Stand-in for Compose's Alignment.Horizontal (ui), type only.
package d0

open class c_2
