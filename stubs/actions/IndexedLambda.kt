// Stand-in for the payment SDK's button click lambdas (18: the bank form's, 19: the link form's)
// under an invented name: a click goes to the button.
package actions

class IndexedLambda(val kind: Int, val button: Any?) : () -> Unit {
    override fun invoke() {
        (button as formbuttons.FormButton).clicks++
    }

    override fun toString() = "click($kind)"
}
