package app.ui

/** The glucose alert a threshold screen, picker or label belongs to. */
enum class AlertLevel {
    UrgentLow,
    Low,
    Normal,
    High,
    RisingFast,
    FallingFast,
}
