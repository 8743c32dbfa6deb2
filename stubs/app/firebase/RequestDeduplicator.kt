// Stand-in for Firebase Messaging's RequestDeduplicator under an invented name.
package app.firebase

import app.collection.SimpleMap
import com.google.android.gms.tasks.Task

/** The requests still running, by key; callers lock on this object while changing them. */
class RequestDeduplicator(val pendingRequests: SimpleMap<String, Task<*>>)
