// Stand-in for Compose's lazy layout state (foundation), type only.
package a0

open class i_2
