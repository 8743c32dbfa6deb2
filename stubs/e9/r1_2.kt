// Stand-in for the payment SDK's payment method types (R8 name).
package e9

enum class r1_2 { Card, SepaDebit }
