// Stand-in for kotlinx-coroutines' resumeCancellableWith (obfuscated name): g resumes the continuation with the value.
package Tb

object a_2 {
    @JvmStatic fun g(value: Any?, continuation: Ob.a_2) = continuation.resumeWith(value)
}
