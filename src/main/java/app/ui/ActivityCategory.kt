package app.ui

/**
 * The category of a user-activity record of the bulk-data log.
 */
enum class ActivityCategory {
    Alert,
    DisplayingScreen,
    GlucoseAlert,
    OS,
    TechnicalAlert
}
