// Stand-in for Firebase's Deferred.DeferredHandler under an invented name.
package app.inject

/** Called with the provider once it is available. */
interface DeferredHandler {
    fun handle(provider: Provider)
}
