// Stand-in for a merged LaunchedEffect block (Compose runtime, obfuscated name): it runs the
// effect with the state it fills.
package S

class M0_2(val effect: Any?, val state: Any?, val continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (effect as? suspend (Any?) -> Unit)?.invoke(state)
    }
}
