// Stand-in for kotlin-stdlib's kotlin.coroutines.Continuation under an obfuscated name.
package ub;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
