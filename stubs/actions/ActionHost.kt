// Stand-in for the payment SDK's UI action owner under an invented name: the action it runs.
package actions

interface ActionHost {
    fun action(): () -> Any?
}
