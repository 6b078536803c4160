package app.ui

/**
 * The error dialogs of the BTO daily-requirements screen: the server could not begin the episode, or there is no
 * internet connection.
 */
enum class DailyRequirementsError {
    SERVER_ERROR,
    NO_INTERNET
}
