package com.fendaria.coresdk.transmitter

/** The answer of a G6 transmitter to a stop-session command. */
enum class G6StopSensorStatus {
    StopSuccessful,
    NoSessionInProgress,
    StaleStopCommand,
}
