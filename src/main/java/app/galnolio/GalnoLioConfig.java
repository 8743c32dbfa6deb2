/*
 * DEFAULT is created once, when the class is initialized.
 */
package app.galnolio;

/**
 * The plugins' configuration; DEFAULT is the one every plugin shares.
 */
public final class GalnoLioConfig {
    public static final GalnoLioConfig DEFAULT = new GalnoLioConfig();
}
