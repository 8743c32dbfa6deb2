// Stand-ins for Financial Connections' form elements and their views under invented names: items
// of a row, element keys and fields; each view records its node on the composer.
package elements

import runtime.Composer

open class RowItem

data class SingleItem(val label: String) : RowItem()

data class MultiItem(val items: List<SingleItem>, val trailingContent: String?) : RowItem()

data class CustomItem(val name: String) : RowItem()

data class ElementKey(val name: String) {
    companion object
}

data class FieldElement(val name: String)

class OTPElement(val length: Int) {
    var code = ""
}

object ElementViews {
    @JvmStatic fun label(text: String, enabled: Boolean, variant: Int, a: Any?, b: Any?, c: Int, d: Int, e: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Label", "$text variant=$variant" + if (enabled) "" else " disabled")

    @JvmStatic fun item(item: SingleItem, enabled: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int) = composer.emit("Item", item.label)

    @JvmStatic fun trailing(content: String?, enabled: Boolean, composer: Composer, changed: Int) = composer.emit("Trailing", content)

    @JvmStatic fun custom(item: CustomItem, enabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int) =
        composer.emit("Custom", "${item.name} ${(content as (Any?) -> Any?)(item)}")
}
