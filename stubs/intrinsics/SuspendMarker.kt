// Stand-in for Kotlin's COROUTINE_SUSPENDED marker (CoroutineSingletons), under the name the code uses.
package intrinsics

enum class SuspendMarker { COROUTINE_SUSPENDED }
