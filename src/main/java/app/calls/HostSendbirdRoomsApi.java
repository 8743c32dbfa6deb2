/*
 * Interface whose single constant hands callers the rooms API companion, and through it the lazily
 * built codec.
 */
package app.calls;

public interface HostSendbirdRoomsApi {
    /**
     * Interface fields are implicitly static final; this exposes
     * the one HostSendbirdRoomsApiCompanion instance.
     */
    HostSendbirdRoomsApiCompanion instance = HostSendbirdRoomsApiCompanion.instance;
}
