// Stand-ins for the bank screens' composables (payment SDK, invented names).
package bank

object BankComposables {
    fun rememberState(source: bankdata.BankStateSource, composer: runtime.Composer): Any? = source.state
    fun titledText(title: String, text: String, composer: runtime.Composer, changed: Int) = composer.emit("TitledText", "$title: $text")
}
