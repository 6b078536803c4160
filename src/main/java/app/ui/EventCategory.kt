package app.ui

/**
 * Whether a sensor session is running at an event's time and, if so, whether a reading stands there.
 */
enum class EventCategory {
    IN_SESSION_READING_AVAILABLE,
    IN_SESSION_READING_NOT_AVAILABLE,
    NOT_IN_SESSION
}
