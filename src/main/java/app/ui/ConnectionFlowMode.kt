package app.ui

/**
 * The state of a connection's flow on the connections screen: switched off, being set up
 * (onboarding), or set up and running.
 */
enum class ConnectionFlowMode {
    OFF,
    ONBOARDING,
    ACTIVE,
}
