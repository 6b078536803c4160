package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * Why a sensor session was stopped by hand.
 */
enum class ManualStopReason(val value: Int) {
    None(0),
    Skip(1),
    Other(2),
    BestTimingForMe(3),
    Inaccurate(4),
    NoReadings(5),
    SensorFellOff(6),
    Discomfort(7),
    StoppedByDisplay(8)
}
