// Stand-in for the payment SDK's API parameters (confirm, create, token, update) under invented names.
package params

data class MethodParams(@JvmField val code: String?)
data class SourceParams(@JvmField val type: String?)
data class PaymentConfirmParams(@JvmField val paymentMethodParams: MethodParams?, @JvmField val sourceParams: SourceParams?)
data class SetupConfirmParams(@JvmField val paymentMethodParams: MethodParams?)
data class PaymentMethodType(@JvmField val code: String, private val tokens: Set<String>) {
    fun productUsageTokens() = tokens
}
data class TokenParams(@JvmField val tokenType: String, @JvmField val productUsageTokens: Set<String>)
open class UpdateParams
data class CardUpdateParams(@JvmField val productUsageTokens: Set<String>) : UpdateParams()
class BankUpdateParams : UpdateParams()
object MethodTypes {
    @JvmField val card = PaymentMethodType("card", emptySet())
}
