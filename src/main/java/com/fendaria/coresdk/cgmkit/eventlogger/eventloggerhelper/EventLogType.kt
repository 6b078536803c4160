package com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper

/**
 * The type an SDK event log is filed under; its name is the log's type.
 */
enum class EventLogType {
    Bluetooth,
    Consent,
    Networking,
    Post,
    Communication,
    Transmitter
}
