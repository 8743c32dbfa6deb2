// Stand-in for the payment SDK's account selection handler under an invented name.
package handlers

fun interface LpmSelectHandler {
    fun invoke(item: model.AccountItem)
}
