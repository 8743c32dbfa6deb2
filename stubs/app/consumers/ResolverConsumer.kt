// Stand-in for AndroidX's Consumer of a host's resolver under an invented name.
package app.consumers

fun interface ResolverConsumer {
    fun accept(resolver: Any?)
}
