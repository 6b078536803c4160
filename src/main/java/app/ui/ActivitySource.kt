package app.ui

/**
 * What a user-activity record of the bulk-data log is about.
 */
enum class ActivitySource {
    Ack,
    AlertAcknowledged,
    AppEnteredForeground,
    InsulinEvent,
    LanguageControlAppearing,
    LanguageControlDisappearing,
    NotificationPresented,
    Share,
    Transmitter
}
