// Stand-ins for Stripe's debounced click (invented names): the last click's time, and the click.
package clicks

class ClickDebouncer {
    @JvmField var lastClickTime = 0L
}

/** Kind 0 runs the click. */
class ClickAction(@JvmField val onClick: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
