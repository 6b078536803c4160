package app.ui

import kotlinx.serialization.Serializable

/**
 * The device profile an event log is created for; encoded to a map by [EventMapper].
 */
@Serializable
class DeviceProfile
