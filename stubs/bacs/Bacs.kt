// Stand-in for the payment SDK's Bacs mandate screen model (invented names): it keeps the actions
// the screen handed it.
package bacs

class BackPressedAction private constructor() {
    companion object {
        @JvmField val INSTANCE = BackPressedAction()
    }
}

class MandateConfirmationModel {
    val actions = ArrayList<Any>()
    fun handle(action: Any) {
        actions.add(action)
    }
}
