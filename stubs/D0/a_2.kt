// Stand-in for Compose's AccessibilityAction (ui): its label and action.
package D0

data class a_2(val label: String?, val action: () -> Any?)
