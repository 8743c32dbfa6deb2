// Stand-in for a pigeon-generated helper under an obfuscated name: the error for a channel that did not answer;
// also Compose's packed Offset (two floats' bits in one long)
// under this name; a is Financial Connections' field view.
package com.google.crypto.tink.shaded.protobuf;

import app.flutterapi.FlutterApiError;

public final class d_2 {
    /** Financial Connections' field view (a composable): records the field and its key. */
    /** An address form section (a composable): records it. */
    public static void c(addressform.x0_2 section, S.w_2 composer, int changed) {
        composer.emit("AddressSection", section.getName());
    }

    public static void a(boolean enabled, Object field, Object items, Object key, runtime.Composer composer, int changed) {
        composer.emit("Field", field + " " + key + (enabled ? "" : " disabled"));
    }

    /**
     * The "channel-error" for a channel with no connection on the other side.
     */
    public static FlutterApiError m(String channelName) {
        return new FlutterApiError(
                "channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }

    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
