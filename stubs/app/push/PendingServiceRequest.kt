// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest under an invented name.
package app.push

import com.google.android.gms.tasks.TaskCompletionSource

/** An intent waiting for the messaging service; [completion] is completed when it was handled. */
class PendingServiceRequest(val completion: TaskCompletionSource<Void?>)
