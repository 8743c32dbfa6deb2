// Stand-ins for Financial Connections' form, panel and fade modifier under invented names.
package screens

object Forms {
    @JvmStatic fun form(data: viewdata.PaneData, load: loading.LoadState, first: handlers.EventHandler, second: handlers.EventHandler, modifier: ui.Modifier,
        composer: runtime.Composer, changed: Int) = composer.emit("Form", "${data.title} ${load.name}")

    @JvmStatic fun field(controller: Any?, enabled: Boolean, field: forms.FormField, modifier: ui.Modifier, items: Any?, a: Any?, b: Int, c: Int,
        composer: runtime.Composer, changed: Int) = composer.emit("FormField", "${field.name} $modifier" + if (enabled) "" else " disabled")
}

object Panels {
    @JvmStatic fun panel(state: sheet.PanelState, modifier: ui.Modifier, onFirst: Function0<*>, onSecond: Function0<*>, onResult: Function1<*, *>,
        composer: runtime.Composer, changed: Int) = composer.emit("Panel", "${state.value}")
}

object Modifiers {
    /**
     * Only appends the alpha to the chain as text; Compose's alpha modifier draws the content at
     * that opacity.
     */
    @JvmStatic fun fade(modifier: ui.Modifier, alpha: Float) = modifier.then("alpha($alpha)")
}
