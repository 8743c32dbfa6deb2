// Stand-in for the 3DS2 transaction activity's completion block under an invented name: the
// result goes to the callback.
package threeds

class ChallengeCompletionTask(
    private val activity: Any?,
    private val result: challenge.ChallengeResult,
    private val callback: completion.ChallengeCallback,
    continuation: Any?,
) : concurrency.Task {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = callback.complete(result)
}
