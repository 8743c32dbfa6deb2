// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewRegistry: where plugins register view factories.
package io.flutter.plugin.platform;

/**
 * Registry of platform view factories, by view type id.
 */
public interface PlatformViewRegistry {
    /**
     * Registers the factory for the view type; returns false if the type already has one.
     */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
