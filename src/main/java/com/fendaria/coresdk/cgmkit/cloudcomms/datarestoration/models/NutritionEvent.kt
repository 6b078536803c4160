package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import com.google.gson.annotations.SerializedName

/**
 * A restored nutrition (meal) record. The tree describes it nowhere else: its record fields are those of the
 * other restored records (recordId, recordVersion, recordStatus, times, metadata, photoDataStr) and its meal
 * fields those of NutritionEventEntity, which it is restored into.
 */
data class NutritionEvent(
    @SerializedName("recordId") val recordId: String,
    @SerializedName("recordVersion") val recordVersion: String,
    @SerializedName("recordStatus") val recordStatus: RecordStatus?,
    @SerializedName("recordedTime") val recordedTime: String,
    @SerializedName("systemTime") val systemTime: String,
    @SerializedName("displayTime") val displayTime: String,
    @SerializedName("endSystemTime") val endSystemTime: String?,
    @SerializedName("mealType") val mealType: MealType?,
    @SerializedName("foodItem") val foodItem: String?,
    @SerializedName("fiber") val fiber: Float?,
    @SerializedName("carbsTotal") val carbsTotal: Float?,
    @SerializedName("fatTotal") val fatTotal: Float?,
    @SerializedName("protein") val protein: Float?,
    @SerializedName("calories") val calories: Float?,
    @SerializedName("sugar") val sugar: Float?,
    @SerializedName("sourcePlatform") val sourcePlatform: SourcePlatform?,
    @SerializedName("sourceId") val sourceId: String?,
    @SerializedName("sourceName") val sourceName: String?,
    @SerializedName("sourceVersion") val sourceVersion: String?,
    @SerializedName("metadata") val metadata: String?,
    @SerializedName("photoDataStr") val photoDataStr: String?,
)
