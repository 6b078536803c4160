/*
 * Holds one recent insulin record as an immutable value with a unit and four text fields, each
 * mapped through Gson's SerializedName and tagged with MarkerAnnotation on its backing field.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName
import app.ui.MarkerAnnotation

/**
 * As a data class, equality, hashing and copy use all five properties.
 */
@MarkerAnnotation
data class BtoRecentInsulinRecord(
    @SerializedName("")
    @field:MarkerAnnotation
    val unit: BtoInsulinUnit,
    @SerializedName("")
    @field:MarkerAnnotation
    val systemTime: String,
    @SerializedName("")
    @field:MarkerAnnotation
    val value: String,
    @SerializedName("")
    @field:MarkerAnnotation
    val type: String,
    @SerializedName("")
    @field:MarkerAnnotation
    val subtype: String
)
