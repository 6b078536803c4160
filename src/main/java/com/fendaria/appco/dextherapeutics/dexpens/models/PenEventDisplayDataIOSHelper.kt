/*
 * Holds one pen event's display values (event and pen names, total, error and missing-info dose
 * counts, and an invalid-dose period) as an immutable data class with Gson field annotations.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models

import app.ui.MarkerAnnotation
import app.ui.TimeRange3

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each count, name and period for null before
 * use.
 */
@MarkerAnnotation
data class PenEventDisplayDataIOSHelper(
    @SerializedName("")
    @field:MarkerAnnotation
    val errorDoses: Int?,
    @SerializedName("")
    @field:MarkerAnnotation
    val eventName: String?,
    @SerializedName("")
    @field:MarkerAnnotation
    val dosesInvalidPeriod: TimeRange3?,
    @SerializedName("")
    @field:MarkerAnnotation
    val penName: String?,
    @SerializedName("")
    @field:MarkerAnnotation
    val totalDoses: Int?,
    @SerializedName("")
    @field:MarkerAnnotation
    val missingInfoDoses: Int?,
)
