// Stand-in for Firebase's com.google.firebase.inject.Provider under an invented name.
package app.providers

/** Provides a value on each call. */
interface ValueProvider {
    fun get(): Any?
}
