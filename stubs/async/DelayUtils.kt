// kotlinx.coroutines' CoroutineScope under the name the code uses (an effect's receiver).
package async

typealias DelayUtils = kotlinx.coroutines.CoroutineScope
