// Stand-in for the payment SDK's primary-button label provider (invented name).
package labels

fun interface LabelProvider {
    fun label(): Any?
}
