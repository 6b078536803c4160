package com.fendaria.appco.dexutils.cloudservice.model

/**
 * The state of a platform connection (for example a health system).
 */
enum class ConnectionState {
    ACTIVE,
    INACTIVE,
    IN_PROGRESS,
    ERROR
}
