// Stand-in for a Flutter API reply handler under an invented name.
package handlers

interface ResultHandler {
    fun handleResult(result: Any?)
}
