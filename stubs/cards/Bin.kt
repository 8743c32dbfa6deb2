// Stand-in for the payment SDK's card BIN (the card number's first digits) under an invented name.
package cards

data class Bin(val value: String)
