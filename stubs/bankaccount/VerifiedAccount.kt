// Stand-in for the payment SDK's verified bank account verification under an invented name.
package bankaccount

object VerifiedAccount
