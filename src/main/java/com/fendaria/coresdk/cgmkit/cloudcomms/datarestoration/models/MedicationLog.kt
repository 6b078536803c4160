/*
 * Holds one medication log entry that Gson maps to and from JSON, with each property bound to the
 * JSON key of the same name; times and dose stay raw strings and nothing here parses them.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a non-null
 * property such as recordId null at runtime despite its Kotlin type.
 */
data class MedicationLog(
    @SerializedName("systemTime")
    val systemTime: String,
    @SerializedName("recordVersion")
    val recordVersion: String,
    @SerializedName("recordStatus")
    val recordStatus: RecordStatus?,
    @SerializedName("recordedTime")
    val recordedTime: String,
    @SerializedName("displayTime")
    val displayTime: String,
    @SerializedName("recordId")
    val recordId: String,
    @SerializedName("medicationName")
    val medicationName: String,
    @SerializedName("genericName")
    val genericName: String?,
    @SerializedName("deliveryType")
    val deliveryType: MedicationDeliveryType?,
    @SerializedName("dose")
    val dose: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("isCustomDose")
    val isCustomDose: Boolean,
    @SerializedName("isCurated")
    val isCurated: Boolean,
    @SerializedName("photoDataStr")
    val photoDataStr: String?,
)
