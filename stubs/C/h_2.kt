// Stand-in for Compose's FlingBehavior (foundation), type only.
package C

open class h_2
