package com.fendaria.coresdk.transmitterG7

/** The reason sent to a G7 transmitter with a stop-session command. */
enum class G7ManualStopReason(val value: Int) {
    None(0),
    Skip(1),
    Other(2),
    BestTimingForMe(3),
    Inaccurate(4),
    NoReadings(5),
    SensorFellOff(6),
    Discomfort(7),
    StoppedByDisplay(8),
}
