// Stand-in for javax.inject's Provider, under the name the code uses.
package pb

fun interface a_2 {
    fun get(): Any?
}
