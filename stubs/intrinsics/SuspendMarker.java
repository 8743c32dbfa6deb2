// Stand-in for kotlin-stdlib's kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name.
package intrinsics;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
