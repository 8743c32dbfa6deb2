// Stand-in for a switch's change listener (invented name).
package switches

fun interface SwitchListener {
    fun onChanged(checked: Boolean)
}
