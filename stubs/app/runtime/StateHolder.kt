// Stand-in for Compose's State (runtime), under the name the code uses: its value.
package app.runtime

interface StateHolder {
    val value: Any?
}
