package app.calls;

public interface SingletonsProvider {
    /**
     * Interface fields are implicitly static final; this exposes the one Singletons instance.
     */
    Singletons instance = Singletons.instance;
}
