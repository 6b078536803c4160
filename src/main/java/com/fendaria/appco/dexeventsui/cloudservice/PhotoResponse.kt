/*
 * Holds three values, a location string, a food flag and a description, mapped by Gson from JSON
 * field names.
 */
package com.fendaria.appco.dexeventsui.cloudservice

import com.google.gson.annotations.SerializedName
import app.ui.MarkerAnnotation

/**
 * As a data class, its equals, hashCode, toString and copy are built from these three constructor
 * properties.
 */
@MarkerAnnotation
data class PhotoResponse(

	@SerializedName("") @field:MarkerAnnotation val fileServerLocation: String,
	@SerializedName("") @field:MarkerAnnotation val isThisPictureOfFood: Boolean,
	@SerializedName("") @field:MarkerAnnotation val photoDescriptionFromCloud: String
)
