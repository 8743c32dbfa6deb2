// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec under an obfuscated name, with its hooks renamed.
package Wa;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import manager.CallManager;

/**
 * The standard codec with its extension points named as the callers use them: {@link #f} reads a
 * value of a type (readValueOfType), {@link #e} reads one tagged value (readValue) and {@link #k}
 * writes one (writeValue). A subclass overrides f and k to add types with tags from 128 up and
 * hands other types to super.f and super.k; nested values pass through the overrides too.
 */
public class w_2 extends StandardMessageCodec implements CallManager {
    /**
     * Reads the value of the given type; here the standard types.
     */
    protected Object f(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    /**
     * Reads one type byte and the value after it.
     */
    protected final Object e(ByteBuffer buffer) {
        return readValue(buffer);
    }

    /**
     * Writes the type byte and the value; here the standard types.
     */
    protected void k(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        return f(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        k(stream, value);
    }
}
