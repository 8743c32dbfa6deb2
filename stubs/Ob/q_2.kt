// Stand-in for kotlinx-coroutines' Job under an obfuscated name: C() is join().
package Ob

class q_2(@JvmField val job: kotlinx.coroutines.Job) { suspend fun C() = job.join() }
