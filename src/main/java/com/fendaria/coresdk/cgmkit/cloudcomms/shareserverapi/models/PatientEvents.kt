package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

/**
 * data class for the Patient events
 */
data class PatientEvents (
    @SerializedName("Glucose")
    val glucose: List<FollowGlucoseRealtimeRecord>?,
)
