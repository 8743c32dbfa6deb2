// Stand-in for Compose's composition-scoped coroutine scope under an invented name.
package scopes

import kotlinx.coroutines.CoroutineScope

class ScopeWrapper(scope: CoroutineScope) : CoroutineScope by scope
