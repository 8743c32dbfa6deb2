// Stand-in for kotlinx.coroutines' CoroutineScope, under the name the code uses.
package app.coroutines

interface TaskScope : kotlinx.coroutines.CoroutineScope
