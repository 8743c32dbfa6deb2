package app.calls;

public interface LazyServicesProvider {
   /**
    * Interface fields are implicitly static final; this exposes the one LazyServices instance.
    */
   LazyServices instance = LazyServices.instance;
}
