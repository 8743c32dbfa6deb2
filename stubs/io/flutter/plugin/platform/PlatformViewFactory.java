// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewFactory: builds platform views of one type.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.MessageCodec;

/**
 * Creates the platform views of one registered view type.
 */
public abstract class PlatformViewFactory {
    private final MessageCodec<Object> createArgsCodec;

    /**
     * @param createArgsCodec decodes the creation arguments Flutter sends with each view
     */
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public final MessageCodec<Object> getCreateArgsCodec() {
        return createArgsCodec;
    }

    /**
     * Creates the view with the given id; args are the decoded creation arguments, or null.
     */
    public abstract PlatformView create(Context context, int viewId, Object args);
}
