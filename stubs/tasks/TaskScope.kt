// Stand-in for kotlinx.coroutines' CoroutineScope, under the name the code uses.
package tasks

interface TaskScope : kotlinx.coroutines.CoroutineScope
