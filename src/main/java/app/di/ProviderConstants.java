package app.di;

/** Shared IndexedProvider instances used when wiring AppComponent. */
public abstract class ProviderConstants {

    /**
     * Index 0 makes IndexedProvider.get return EventReporter.Mode.Custom.
     */
    public static final IndexedProvider zeroFactory = new IndexedProvider(0);

    public static final IndexedProvider oneFactory = new IndexedProvider(1);

    public static final IndexedProvider twoFactory = new IndexedProvider(2);
}
