package app.ui

/**
 * Which data-sharing connection the connections screen was opening when it had to ask for the
 * internet or for consent first: the clinic sign-in or the health systems list. Retrying resumes it.
 */
enum class ConnectionsViewState {
    CLARITYCLINIC,
    HEALTHSYSTEM,
}
