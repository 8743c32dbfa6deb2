// Stand-in for a crash reporter's custom attribute under an invented name.
package common

data class CustomAttribute(val key: String, val value: String)
