package app.ui

/**
 * The state of a sign-in to the clinic service.
 */
enum class ClarityClinicLoginResult {
    IDLE,
    REQUESTED,
    REQUEST_DEFERRED,
    DISMISSED,
    FINISHED
}
