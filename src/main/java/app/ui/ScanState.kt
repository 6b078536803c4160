package app.ui

/**
 * The stages of a pen scan as the NovoPen scan screen animates them: searching, scanning (and syncing
 * doses), and the outcomes.
 */
enum class ScanState {
    SUCCESS,
    SUCCESS_DOSE_FOUND,
    SUCCESS_NO_DOSE_FOUND,
    INTERRUPTION,
    INTERRUPTION_ON_SYNC_DOSES,
    ALREADY_REGISTERED,
    SCANNING,
    SCANNING_TO_SYNC_DOSES,
    SEARCHING,
    SEARCHING_AFTER_PEN_DETECTED,
    FAILED_TO_READ_DOSES
}
