// Stand-ins for Compose material's button and stringResource under an invented name.
package material

import org.robolectric.RuntimeEnvironment
import runtime.Composer

object Controls {
    @JvmStatic fun string(id: Int, composer: Composer): String = RuntimeEnvironment.getApplication().getString(id)

    /** A button: records its node and its tag, then its content. */
    @JvmStatic fun button(onClick: Function0<*>, modifier: ui.Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int) {
        // Ignores onClick and enabled, while Compose's Button reacts to clicks and can be
        // disabled.
        composer.emit("Button", "$modifier")
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
