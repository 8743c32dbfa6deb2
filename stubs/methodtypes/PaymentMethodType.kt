// Stand-in for the payment SDK's payment-method types (invented name).
package methodtypes

enum class PaymentMethodType { Card, USBankAccount, Link, SepaDebit }
