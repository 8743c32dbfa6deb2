// Stand-in for kotlinx.coroutines' Mutex, under the name the code uses.
package sync

interface AsyncLock : kotlinx.coroutines.sync.Mutex
