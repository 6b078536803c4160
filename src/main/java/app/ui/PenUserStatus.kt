package app.ui

/**
 * Where the user stands in setting up a connected insulin pen.
 */
enum class PenUserStatus {
    NOT_STARTED,
    OVERVIEW,
    RUNNING,
    CANCELED,
    FINISHED
}
