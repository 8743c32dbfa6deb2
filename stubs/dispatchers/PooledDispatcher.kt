// Stand-in for kotlinx-coroutines' Dispatchers.Default type under an invented name: it holds the real one.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

class PooledDispatcher(val dispatcher: CoroutineDispatcher)
