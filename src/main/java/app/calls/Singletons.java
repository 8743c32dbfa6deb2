package app.calls;

import app.codec.CodecInitializer;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final Lazy<MessageCodec<Object>> lazyConstants;

    public static MessageCodec<Object> getManager() {
        return lazyConstants.getValue();
    }

    static {
        // Each static block makes its own lazy codec, separate from ServiceHolder's.
        lazyConstants = LazyKt.lazy(new CodecInitializer(3));
    }
}
