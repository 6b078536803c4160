/*
 * Holds one batch of restored event data, mapped by Gson from JSON in which each event category
 * arrives as its own named list.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so callers must treat a category absent from the JSON as null, not
 * empty. Calibrations reuse the UserEvent type, and the pen doses and pen events use models from
 * the pen data service package.
 */
data class EventRecords(
    @SerializedName("fastingGlucoseEvents") val fastingGlucoseEvents: List<FastingGlucoseEvent>?,
    @SerializedName("medicationLogs") val medicationLogs: List<MedicationLog>?,
    @SerializedName("nutritionEvents") val nutritionEvents: List<NutritionEvent>?,
    @SerializedName("workoutsEvents") val workoutsEvents: List<WorkoutEvent>?,
    @SerializedName("userEvents") val userEvents: List<UserEvent>?,
    @SerializedName("glucoseSpikeEvents") val glucoseSpikeEvents: List<GlucoseSpikeEvent>?,
    @SerializedName("sleepEvents") val sleepEvents: List<SleepRecord>?,
    @SerializedName("calibrations") val calibrations: List<UserEvent>?,
    @SerializedName("aggregatedActivityEvents") val aggregatedActivityEvents: List<AggregatedActivityRecord>?,
    @SerializedName("penDoses") val penDoses: List<PenDose>?,
    @SerializedName("penEvents") val penEvents: List<PenEvent>?
)
