package com.fendaria.coresdk.transmitter

/** The answer of a G6 transmitter to a start-session command. */
enum class G6StartSensorStatus {
    NewSessionStarted,
    SessionAlreadyInProgress,
    StaleStartCommand,
    TransmitterEndOfLife,
    AutoCalSensorStarted,
    AutoCalSessionInProgress,
}
