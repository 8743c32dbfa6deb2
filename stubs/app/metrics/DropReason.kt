// Stand-in for Firebase transport's LogEventDropped.Reason under an invented name.
package app.metrics

/** Why events were dropped. */
enum class DropReason {
    /**
     * Only this reason exists here; Firebase's enum lists several more.
     */
    INVALID_PAYLOD,
}
