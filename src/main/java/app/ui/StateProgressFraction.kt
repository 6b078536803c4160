/*
 * Gives progress for a scan state. The given fraction is used while scanning or scanning to sync
 * doses, and every other listed state returns 1.0.
 */
package app.ui

class StateProgressFraction(val state: ScanState, val fraction: Float) : () -> Float {
    override fun invoke(): Float {
        return when (state) {
            ScanState.SUCCESS, ScanState.SUCCESS_DOSE_FOUND, ScanState.SUCCESS_NO_DOSE_FOUND, ScanState.INTERRUPTION, ScanState.INTERRUPTION_ON_SYNC_DOSES, ScanState.ALREADY_REGISTERED, ScanState.SEARCHING, ScanState.SEARCHING_AFTER_PEN_DETECTED, ScanState.FAILED_TO_READ_DOSES -> 1.0f
            ScanState.SCANNING -> fraction
            ScanState.SCANNING_TO_SYNC_DOSES -> fraction
        }
    }
}
