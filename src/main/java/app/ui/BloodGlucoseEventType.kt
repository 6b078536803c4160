package app.ui

/**
 * What a blood-glucose entry is for: a logged meter reading, or a calibration of the sensor with it.
 */
enum class BloodGlucoseEventType {
    LOG,
    CALIBRATION,
}
