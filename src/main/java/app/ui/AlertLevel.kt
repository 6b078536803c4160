package app.ui

/** The glucose alert a threshold screen, picker or label belongs to. */
enum class AlertLevel : ThresholdType {
    UrgentLow,
    Low,
    Normal,
    High,
    RisingFast,
    FallingFast,
}
