/*
 * Holds insulin figures for a date range as an immutable record mapped to JSON with Gson. Units
 * and dose counts are each split into total, fast-acting and long-acting, with a per-day average
 * for each, and statsContent tags which kind of content the record holds.
 */
package com.fendaria.cgmfoundation.dataanalyticsservice

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor; Gson can use
 * it, so keys missing from the JSON keep these zero defaults. Nothing here computes the averages
 * from the totals and numDaysInDateRange, so each value is stored exactly as given.
 */
data class InsulinStats(

    @SerializedName(value = "statsContent")
    val statsContent: InsulinStatsContent = InsulinStatsContent.CombinedDoses,

    @SerializedName(value = "numDaysInDateRange")
    val numDaysInDateRange: Int = 0,

    @SerializedName(value = "totalUnits")
    val totalUnits: Double = 0.0,

    @SerializedName(value = "fastActingUnits")
    val fastActingUnits: Double = 0.0,

    @SerializedName(value = "longActingUnits")
    val longActingUnits: Double = 0.0,

    @SerializedName(value = "averageTotalUnitsPerDay")
    val averageTotalUnitsPerDay: Double = 0.0,

    @SerializedName(value = "averageFastActingUnitsPerDay")
    val averageFastActingUnitsPerDay: Double = 0.0,

    @SerializedName(value = "averageLongActingUnitsPerDay")
    val averageLongActingUnitsPerDay: Double = 0.0,

    @SerializedName(value = "totalDoses")
    val totalDoses: Int = 0,

    @SerializedName(value = "fastActingDoses")
    val fastActingDoses: Int = 0,

    @SerializedName(value = "longActingDoses")
    val longActingDoses: Int = 0,

    @SerializedName(value = "averageTotalDosesPerDay")
    val averageTotalDosesPerDay: Double = 0.0,

    @SerializedName(value = "averageFastActingDosesPerDay")
    val averageFastActingDosesPerDay: Double = 0.0,

    @SerializedName(value = "averageLongActingDosesPerDay")
    val averageLongActingDosesPerDay: Double = 0.0
)
