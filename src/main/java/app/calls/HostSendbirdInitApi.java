/*
 * Interface whose single constant hands callers the init API's companion and its codec.
 */
package app.calls;

public interface HostSendbirdInitApi {
   /**
    * Interface fields are implicitly static final; this exposes
    * the one HostSendbirdInitApiCompanion instance.
    */
   HostSendbirdInitApiCompanion instance = HostSendbirdInitApiCompanion.instance;
}
