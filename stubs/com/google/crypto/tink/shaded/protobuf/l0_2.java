// Stand-in for Compose's Size(width, height) (two floats' bits in one long) under an obfuscated name.
package com.google.crypto.tink.shaded.protobuf;

public final class l0_2 {
    public static long g(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
