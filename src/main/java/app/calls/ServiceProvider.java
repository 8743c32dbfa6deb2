package app.calls;

public interface ServiceProvider {
    /**
     * Interface fields are implicitly static final; this exposes ServiceHolder's single instance.
     */
    ServiceHolder instance = ServiceHolder.instance;
}
