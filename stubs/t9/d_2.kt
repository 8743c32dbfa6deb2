// Stand-in for the payment launcher's result (payment SDK, R8 name).
package t9

data class d_2(val status: String)
