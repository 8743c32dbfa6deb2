// Stand-in for kotlin-stdlib's kotlin.coroutines.Continuation under an invented name.
package continuation;

import kotlin.coroutines.Continuation;

public interface ResumePoint extends Continuation<Object> {
}
