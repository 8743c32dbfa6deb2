// Stand-in for kotlinx-coroutines' CompletableDeferred under an invented name: hands on to it.
package signals

import kotlinx.coroutines.CompletableDeferred

typealias CompletableSignal = CompletableDeferred<Unit>
