// kotlinx.coroutines' CoroutineScope under the name the code uses.
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
