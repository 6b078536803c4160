package app.ui

import java.util.Date

/**
 * The details of the paired transmitter that the sensor screens show.
 */
data class TransmitterSetting(
    val serialNumber: String? = null,
    val firmwareVersion: String? = null,
    val lastCalibrationDate: Date? = null,
    val statusText: String? = null,
    val softwareNumber: String? = null
)
