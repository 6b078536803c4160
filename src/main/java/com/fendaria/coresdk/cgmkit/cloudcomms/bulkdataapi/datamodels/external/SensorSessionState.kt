package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The outcome of a sensor session start or stop command in bulk data.
 */
enum class SensorSessionState {
    SessionStartedOnTxFromThisDisplay,
    JoinedSessionOnTransmitter,
    StaleStartCommand,
    SessionStoppedOnTxFromThisDisplay,
    SessionStoppedDueToTxEndOfLife,
    NoMatchingSessionForStop,
    StaleStopCommand
}
