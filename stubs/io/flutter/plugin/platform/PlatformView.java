// Stand-in for Flutter's io.flutter.plugin.platform.PlatformView: an Android view shown inside Flutter.
package io.flutter.plugin.platform;

import android.view.View;

/**
 * An Android view embedded in the Flutter view hierarchy.
 */
public interface PlatformView {
    /**
     * The view to embed.
     */
    View getView();

    /**
     * Called when Flutter no longer shows this view; releases what it holds.
     */
    void dispose();
}
