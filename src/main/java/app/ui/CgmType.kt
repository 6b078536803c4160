package app.ui

/**
 * The sensor type an [EventsCardData] sensor profile belongs to (null there when the profile is not tied to one).
 */
typealias CgmType = SensorType
