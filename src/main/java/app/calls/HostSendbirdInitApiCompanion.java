/*
 * Keeps one instance and a Lazy codec for the init API. Kind 3 is built by CodecInitializer on the
 * first getCodec call and reused for every call after that.
 */
package app.calls;

import app.codec.CodecInitializer;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HostSendbirdInitApiCompanion {
    public static final HostSendbirdInitApiCompanion instance = new HostSendbirdInitApiCompanion();
    public static final Lazy<MessageCodec<Object>> lazyCodec;

    public static MessageCodec<Object> getCodec() {
        return lazyCodec.getValue();
    }

    static {
        lazyCodec = LazyKt.lazy(new CodecInitializer(3));
    }
}
