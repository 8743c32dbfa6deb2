// Stand-in for kotlin-stdlib's kotlin.coroutines.CoroutineContext under an invented name: it holds the real one.
package continuation

import kotlin.coroutines.CoroutineContext

class ExecutionContext(val context: CoroutineContext)
