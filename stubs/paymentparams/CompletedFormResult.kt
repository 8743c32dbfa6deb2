// Stand-in for the payment SDK's completed form result and its bank account params under invented names.
package paymentparams

class Details(@JvmField val verification: Any?)
class BankAccount(@JvmField val details: Details?)
class Params(@JvmField val bankAccount: BankAccount?)
class CompletedFormResult(@JvmField val params: Params)
