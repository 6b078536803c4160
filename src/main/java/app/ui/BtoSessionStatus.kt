package app.ui

/**
 * The phase of a request the BTO connections home screen makes (stopping the session): in progress, done,
 * stopped, or the error the screen shows a dialog for.
 */
enum class BtoSessionStatus {
    LOADING,
    FINISHED,
    STOPPED,
    ERROR,
    NO_INTERNET,
    LOGGED_OUT
}
