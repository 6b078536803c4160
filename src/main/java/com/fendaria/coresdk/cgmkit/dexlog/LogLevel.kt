package com.fendaria.coresdk.cgmkit.dexlog

/**
 * Priority of a developer log entry, lowest first. Stored by name in the developer log database.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
