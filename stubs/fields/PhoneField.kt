// Stand-in for the payment SDK's phone number field composable (ui-core) under an invented name:
// records the field with its number and country, then its trailing content.
package fields

import addressform.PhoneNumberController
import runtime.ComposeContext

object PhoneField {
    @JvmStatic
    fun render(enabled: Boolean, controller: PhoneNumberController, modifier: ui.Modifier, onBlur: (Any?, Any?) -> Any?,
        requestFocus: Boolean, showLabel: Boolean, inputHandle: Any?, trailingContent: (Any?, Any?) -> Any?, imeAction: Int,
        composer: ComposeContext, changed: Int, defaults: Int) {
        composer.emit("PhoneField", "${controller.countryDropdownController.rawFieldValue.value} ${controller.rawFieldValue.value}" +
            (if (enabled) "" else " disabled") + (if (showLabel) " labelled" else ""))
        trailingContent(composer, changed)
    }
}
