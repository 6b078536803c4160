package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * Why a sensor session was stopped by hand.
 */
enum class ManualStopReason {
    None,
    Skip,
    Other,
    BestTimingForMe,
    Inaccurate,
    NoReadings,
    SensorFellOff,
    Discomfort,
    StoppedByDisplay
}
