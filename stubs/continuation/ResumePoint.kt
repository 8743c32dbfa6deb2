// Stand-in for Kotlin's Continuation, under the name the code uses.
package continuation

interface ResumePoint : kotlin.coroutines.Continuation<Any?>
