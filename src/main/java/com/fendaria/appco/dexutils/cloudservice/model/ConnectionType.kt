package com.fendaria.appco.dexutils.cloudservice.model

/**
 * The kind of platform a connection links to.
 */
enum class ConnectionType {
    HEALTH_SYSTEM
}
