// The payment SDK's PaymentConfiguration and its store under the names some files use (k7.u_2, k7.t_2).
package paymentconfig

typealias PaymentConfiguration = k7.u_2

typealias PaymentConfigurationStore = k7.t_2
