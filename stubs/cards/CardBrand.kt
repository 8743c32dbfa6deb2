// Stand-in for the payment SDK's card brands (invented name).
package cards

enum class CardBrand { Visa, MasterCard, CartesBancaires, Unknown }
