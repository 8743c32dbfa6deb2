// Stand-in for a FlutterFire pigeon result under an invented name.
package app.results

interface ResultCallback {
    fun success(result: Any?)

    fun error(error: Exception)
}
