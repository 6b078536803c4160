package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The kind of event a pen reports. Stored by name in the pen event table.
 */
enum class PenEventType {
    Info,
    Alert,
    Log,
    Status
}
