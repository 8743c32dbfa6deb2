// Stand-ins for the payment sheet's content, selection and alpha modifier (payment SDK, invented
// names): each composable emits its node.
package widgets

import runtime.Composer

object ContentComposables {
    fun content(state: unnamed.ContentState, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) = composer.emit("Content", state.name)
}

object SelectionComposables {
    fun sectionLabel(text: String, modifier: Any?, b: Boolean, composer: Composer, changed: Int, defaults: Int) = composer.emit("SectionLabel", text)
    fun selectionContent(methods: methods.MethodList, actions: selection.SelectionActions, composer: Composer, changed: Int) =
        composer.emit("Methods", methods.codes)
}

object WidgetModifiers {
    fun alpha(modifier: ui.Modifier, alpha: Float) = modifier.then("alpha($alpha)")
}
