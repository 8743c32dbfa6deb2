package app.calls;

import app.codec.CodecInitializer;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyServices {
    public static final LazyServices instance = new LazyServices();
    public static final Lazy<MessageCodec<Object>> lazyManager;

    public static MessageCodec<Object> getManager() {
        return lazyManager.getValue();
    }

    static {
        lazyManager = LazyKt.lazy(new CodecInitializer(3));
    }
}
