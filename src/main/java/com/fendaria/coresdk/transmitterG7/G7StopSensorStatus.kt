package com.fendaria.coresdk.transmitterG7

/** The answer of a G7 transmitter to a stop-session command. */
enum class G7StopSensorStatus {
    StopSuccessful,
    NoSessionInProgress,
    StaleStopCommand,
    UnexpectedError,
}
