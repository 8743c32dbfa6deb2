// Stand-in for the payment SDK's detail rows (invented name): emit their nodes.
package rows

object Rows {
    fun header(header: Any?, onClick: Any?, modifier: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Header", header)
    fun footer(footer: Any?, onClick: Any?, composer: runtime.Composer, changed: Int) = composer.emit("Footer", footer)
}
