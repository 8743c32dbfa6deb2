/*
 * Keeps one instance and a Lazy codec for the rooms API. The first getCodec call runs
 * CodecInitializer with kind 3, and every later call gets that first result back without building
 * again.
 */
package app.calls;

import app.codec.CodecInitializer;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HostSendbirdRoomsApiCompanion {
    public static final HostSendbirdRoomsApiCompanion instance = new HostSendbirdRoomsApiCompanion();
    public static final Lazy<MessageCodec<Object>> lazyCodec;

    public static MessageCodec<Object> getCodec() {
        return lazyCodec.getValue();
    }

    static {
        // Each static block makes its own lazy codec, separate from
        // HostSendbirdCallsApiCompanion's.
        lazyCodec = LazyKt.lazy(new CodecInitializer(3));
    }
}
