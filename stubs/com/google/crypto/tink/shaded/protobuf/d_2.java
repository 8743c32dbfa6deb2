// Stand-in for a pigeon-generated helper under an obfuscated name: the error for a channel that did not answer.
package com.google.crypto.tink.shaded.protobuf;

import app.flutterapi.FlutterApiError;

public final class d_2 {
    /**
     * The "channel-error" for a channel with no connection on the other side.
     */
    public static FlutterApiError m(String channelName) {
        return new FlutterApiError(
                "channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }
}
