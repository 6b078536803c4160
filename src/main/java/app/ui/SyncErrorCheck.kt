/*
 * Reports whether a pen status set contains any of seven statuses counted as sync errors. An empty
 * set returns false.
 */
package app.ui

public fun hasSyncError(status: Set<PenStatus>): Boolean {
    // The checks short-circuit on the first match, and their order does not change the result.
    return status.contains(PenStatus.ST_RECOVERABLE_ERR)
            || status.contains(PenStatus.ST_CRC_CORRUPTED)
            || status.contains(PenStatus.ST_UNRECOVERABLE_ERR)
            || status.contains(PenStatus.ST_INTERRUPTED_DOSE)
            || status.contains(PenStatus.ST_BIG_DOSE)
            || status.contains(PenStatus.ST_SENSOR_ERR)
            || status.contains(PenStatus.ST_DOSE_IN_PROGRESS)
}
