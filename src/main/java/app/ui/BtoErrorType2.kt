package app.ui

/**
 * The error a stop request of a basal titration (BTO) session can end in.
 */
enum class BtoErrorType2 {
    STOP_SESSION_API_ERROR
}
