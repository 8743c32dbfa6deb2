// Stand-in for Flutter's io.flutter.embedding.engine.plugins.FlutterPlugin: a plugin attached to an engine.
package io.flutter.embedding.engine.plugins;

import android.content.Context;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * A plugin the Flutter engine attaches and detaches.
 */
public interface FlutterPlugin {
    /**
     * Called when the plugin is added to an engine; binding gives what the engine offers.
     */
    void onAttachedToEngine(FlutterPluginBinding binding);

    /**
     * Called when the plugin is removed from the engine it was attached to.
     */
    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * What an engine hands a plugin: the application context, the messenger of its channels and
     * its platform view registry.
     */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final BinaryMessenger binaryMessenger;
        private final PlatformViewRegistry platformViewRegistry;

        public FlutterPluginBinding(
                Context applicationContext,
                BinaryMessenger binaryMessenger,
                PlatformViewRegistry platformViewRegistry) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
            this.platformViewRegistry = platformViewRegistry;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return platformViewRegistry;
        }
    }
}
