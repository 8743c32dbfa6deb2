// Stand-in for the payment SDK's card brands (obfuscated name): t the brand's code, u (and a())
// its display name, v its icon; q in Z5.e_2 tells the brands a number may be.
package e9

enum class m(@JvmField val t: String, @JvmField val u: String, @JvmField val v: Int, val prefixes: List<String>) {
    Visa("visa", "Visa", 1, listOf("4")), MasterCard("mastercard", "Mastercard", 2, listOf("5", "2")),
    CartesBancaires("cartes_bancaires", "Cartes Bancaires", 3, listOf("4", "5")), Unknown("unknown", "Unknown", 0, emptyList());

    fun a(): String = u
}
