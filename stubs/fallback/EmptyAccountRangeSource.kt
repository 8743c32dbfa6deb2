// Stand-in for the payment SDK's empty card BIN range source under an invented name.
package fallback

data class EmptyAccountRangeSource(val kind: Int)
