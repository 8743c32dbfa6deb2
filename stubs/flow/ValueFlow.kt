// kotlinx-coroutines' StateFlow under the name some files use.
package flow

typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>
