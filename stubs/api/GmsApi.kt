// Stand-in for Play services' client API callbacks (a remote call and a listener notifier) under invented names.
package api

/** Runs one call on a connected client, completing the task source. */
interface RemoteCall {
    fun accept(client: Any?, source: Any?)
}

/** Hands an event to a registered listener. */
interface ListenerNotifier {
    fun notifyListener(listener: Any?)
}
