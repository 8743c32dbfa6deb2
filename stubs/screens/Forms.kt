// Stand-in for Financial Connections' form field view under an invented name.
package screens

object Forms {
    @JvmStatic fun field(controller: Any?, enabled: Boolean, field: forms.FormField, modifier: ui.Modifier, items: Any?, a: Any?, b: Int, c: Int,
        composer: runtime.Composer, changed: Int) = composer.emit("FormField", "${field.name} $modifier" + if (enabled) "" else " disabled")
}
