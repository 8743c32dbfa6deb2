// Stand-in for javax.inject's Provider (a second name the code uses).
package A8

fun interface c_2 {
    fun get(): Any?
}
