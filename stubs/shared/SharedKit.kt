// Stand-in for a merged class of library functions (invented name): a serial descriptor, and the
// input field composable.
package shared

import builders.DescriptorFactory
import descriptors.Descriptor

object SharedKit {
    fun descriptor(name: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor =
        DescriptorFactory.build(name, kind, typeParameters)

    /** The payment SDK's input field: emits its node with its text, hint and state. */
    fun inputField(
        weight: Float, maxLines: Int, text: String, icon: Any?, hint: String, enabled: Boolean, readOnly: Boolean,
        isError: Boolean, modifier: Any?, colors: () -> Any?, composer: runtime.Composer, changed: Int,
    ) = composer.emit("InputField", "\"$text\" hint=\"$hint\" icon=$icon" + (if (isError) " error" else "") + (if (enabled) "" else " disabled"))
}
