/*
 * A single mutable static slot, initially null, that any code can read or overwrite.
 */
package app.playback;

import token.Token;

/** The token of the playback that waits to start, if any. */
public final class Tokens {
    public static Token pending;
}
