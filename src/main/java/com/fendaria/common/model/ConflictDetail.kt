/*
 * Immutable Gson-mapped record of a conflict's short text, long text and ConflictDetailType.
 */
package com.fendaria.common.model

import com.google.gson.annotations.SerializedName

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ConflictDetail(
    @SerializedName(value = "", alternate = []) @field:MarkerAnnotation val shortText: String,
    @SerializedName(value = "", alternate = []) @field:MarkerAnnotation val longText: String,
    @SerializedName(value = "", alternate = []) @field:MarkerAnnotation val type: ConflictDetailType
)
