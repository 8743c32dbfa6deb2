// Stand-in for Firebase transport's CCT BatchedLogRequest under an invented name.
package app.logs

/** A batch of log requests sent in one upload. */
interface LogBatch
