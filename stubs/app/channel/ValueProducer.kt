// Stand-in for a plugin's value producer under an invented name.
package app.channel

fun interface ValueProducer {
    fun produce(): Any?
}
