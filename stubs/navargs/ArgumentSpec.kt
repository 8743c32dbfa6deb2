// Stand-in for Navigation's NavArgumentBuilder under an invented name.
package navargs

class ArgumentSpec {
    var type: Any? = null
    var nullable = false
}
