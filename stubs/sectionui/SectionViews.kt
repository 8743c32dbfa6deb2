// Stand-in for the payment SDK's section composable (invented name): emits its node.
package sectionui

object SectionViews {
    fun section(enabled: Boolean, model: sectionmodel.SectionModel, composer: runtime.Composer, changed: Int) =
        composer.emit("Section", model.title + if (enabled) "" else " disabled")
}
