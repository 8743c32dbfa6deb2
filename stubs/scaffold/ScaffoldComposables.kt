// Stand-in for the payment SDK's frame composable (invented name): emits its node and runs its content.
package scaffold

object ScaffoldComposables {
    fun frame(spec: frames.FrameSpec, content: Any?, composer: runtime.Composer, changed: Int) {
        composer.emit("Frame", spec.name)
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
