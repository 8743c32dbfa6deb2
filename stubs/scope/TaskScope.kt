// kotlinx.coroutines' CoroutineScope under the name the code uses.
package scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
