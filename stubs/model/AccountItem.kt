// Stand-in for the payment SDK's linked account item (Financial Connections) under an invented name.
package model

data class AccountItem(val id: String, val name: String)
