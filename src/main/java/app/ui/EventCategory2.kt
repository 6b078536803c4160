package app.ui

/** Whether a sensor reading was available in the session at an event's time. */
enum class EventCategory2 {
    IN_SESSION_READING_AVAILABLE,
    IN_SESSION_READING_NOT_AVAILABLE,
}
