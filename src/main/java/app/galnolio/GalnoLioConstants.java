package app.galnolio;

public interface GalnoLioConstants {
    /**
     * Every implementing type shares the same GalnoLioConfig.DEFAULT object.
     */
    GalnoLioConfig DEFAULT_CONFIG = GalnoLioConfig.DEFAULT;
}
