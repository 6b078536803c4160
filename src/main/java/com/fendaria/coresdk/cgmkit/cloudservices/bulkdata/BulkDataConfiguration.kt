package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

class BulkDataConfiguration constructor(
    isMmolDisplayMode: Boolean,
    isBlindedMode: Boolean,
    isFollower: Boolean = false,
    shouldLogUserCalibrationEvents: Boolean = false,
    language: String =""
) {

    // Indicates if display mode should show values in mmol
    val isMmolDisplayMode: Boolean

    // Indicates if device is in blinded mode
    val isBlindedMode: Boolean

    // Indicates if the device is a follower device
    val isFollower: Boolean
    val shouldLogUserCalibrationEvents: Boolean

    val language: String

    init {
        this.isMmolDisplayMode = isMmolDisplayMode
        this.isBlindedMode = isBlindedMode
        this.isFollower = isFollower
        this.shouldLogUserCalibrationEvents = shouldLogUserCalibrationEvents
        this.language = language
    }
}
