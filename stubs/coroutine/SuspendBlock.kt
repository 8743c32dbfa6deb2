// Stand-in for Kotlin's SuspendLambda, under the name the code uses: create makes the block's
// frame for an argument and a completion.
package coroutine

abstract class SuspendBlock(@JvmField val arity: Int, completion: continuation.ResumePoint?) : ResumableFrame(completion) {
    abstract fun create(value: Any?, completion: continuation.ResumePoint): continuation.ResumePoint
}
