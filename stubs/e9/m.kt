// Stand-in for the payment SDK's card brands (obfuscated name): a() the brand's display name.
package e9

enum class m(private val displayName: String) {
    Visa("Visa"), MasterCard("Mastercard"), CartesBancaires("Cartes Bancaires"), Unknown("Unknown");

    fun a(): String = displayName
}
