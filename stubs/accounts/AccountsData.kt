// Stand-in for Financial Connections' accounts payload under an invented name: its HTML text and entries.
package accounts

data class AccountsData(val text: String?, val entries: Collection<*>)
