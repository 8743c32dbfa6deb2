// Stand-ins for the payment SDK's buttons (invented names): the main and alternative styles, the
// remembered click action, the button composable (emits its node, records its click, runs its label).
package buttons

class MainStyle private constructor() {
    companion object {
        @JvmField val INSTANCE = MainStyle()
    }

    override fun toString() = "main"
}

class AltStyle private constructor() {
    companion object {
        @JvmField val INSTANCE = AltStyle()
    }

    override fun toString() = "alt"
}

class ButtonCallback(val action: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action()
}

object ButtonComposables {
    fun button(onClick: () -> Any?, modifier: Any?, style: Any?, a: Any?, b: Boolean, c: Boolean, label: Any?, composer: runtime.Composer, changed: Int, defaults: Int) {
        composer.emit("Button", style)
        composer.clickables.add(onClick)
        (label as (Any?, Any?) -> Any?)(composer, 0)
    }
}
