package app.galnolio;

import app.codec.CodecInitializer;

import kotlin.LazyKt;

public final class ProtoRegistrar {
    static {
        // Runs once, when this class is first initialized.
        LazyKt.lazy(new CodecInitializer(10));
    }
}
