package app.ui

/**
 * The reasons a user can give for stopping a sensor.
 */
enum class ManualStopReasonEnum {
    None,
    Skip,
    Other,
    BestTimingForMe,
    Inaccurate,
    NoReadings,
    SensorFellOff,
    Discomfort
}
