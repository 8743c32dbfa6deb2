// Stand-ins for Stripe's intent confirmation (invented names): the handler's saved state, the
// launch arguments and their step (confirm with params, or a next action for a client secret).
package app.confirmation

class ConfirmationHandler {
    /** A saved-state handle: put(value, key). */
    class SavedState {
        @JvmField val values = LinkedHashMap<String, Any?>()

        fun put(value: Any?, key: String) {
            values[key] = value
        }
    }

    @JvmField val savedState = SavedState()
}

data class ConfirmStep(@JvmField val params: Any?)

data class NextActionStep(@JvmField val clientSecret: String)

data class LaunchArgs(@JvmField val confirmationType: Any?, @JvmField val step: Any?)
