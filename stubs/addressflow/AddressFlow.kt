// Stand-ins for the address element's autocomplete screen under invented names. Places is a host:
// a query job records the lookup it would send.
package addressflow

import kotlinx.coroutines.CoroutineScope

class AutocompleteViewModel : androidx.lifecycle.ViewModel() {
    val queries = ArrayList<String>()
}

class QueryJob(val viewModel: AutocompleteViewModel, val query: String, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.queries.add(query)
    }
}

class DismissAction {
    var dismissed = 0
    operator fun invoke() {
        dismissed++
    }
}
