// Stand-in for Firebase's inject Provider with its get under an invented name.
package app.inject

interface ValueProvider : Provider {
    fun get(): Any?
}
