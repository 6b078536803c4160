package com.fendaria.coresdk.g7txkit.persistence.repositories

/** The stored type of a queued G7 user command. */
enum class ClientCommandType(val value: Int) {
    StopSensor(0),
    Calibrate(1),
}
