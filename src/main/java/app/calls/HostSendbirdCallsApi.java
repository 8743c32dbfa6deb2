/*
 * Interface whose single constant hands callers the calls API companion, and through it the shared
 * lazy codec.
 */
package app.calls;

public interface HostSendbirdCallsApi {
    /**
     * Interface fields are implicitly static final; this exposes
     * HostSendbirdCallsApiCompanion's single instance.
     */
    HostSendbirdCallsApiCompanion instance = HostSendbirdCallsApiCompanion.instance;
}
