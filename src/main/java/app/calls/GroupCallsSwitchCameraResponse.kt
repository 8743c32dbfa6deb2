/*
 * Pairs a switch-camera state with an optional SendbirdException, null by default.
 */
package app.calls

data class GroupCallsSwitchCameraResponse (
    val state: GroupCallsSwitchCameraState,
    val exception: SendbirdException? = null
)
