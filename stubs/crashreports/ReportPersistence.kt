// Stand-in for a crash reporter's report files under an invented name.
package crashreports

object ReportPersistence {
    /** Length of the session id that starts a report file's name. */
    const val SESSION_ID_LENGTH = 35
}
