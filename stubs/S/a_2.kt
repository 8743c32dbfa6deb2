// Stand-in for Compose's Applier (runtime), type only: nothing is drawn.
package S

open class a_2
