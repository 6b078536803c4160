/*
 * Holds one alert record for JSON mapping with Gson, each property bound to the key named in its
 * SerializedName annotation.
 */
package com.fendaria.cgmfoundation.systemstate.alertsmap

import com.google.gson.annotations.SerializedName

/**
 * The metaData default of null applies only when this is built in Kotlin code, and its Any? type
 * takes any JSON shape.
 */
data class AlertModel(
	@SerializedName("identifier")
	val identifier: AlertIdentifier,
	@SerializedName("uuid")
	val uuid: String,
	@SerializedName("lifetimeAlertCount")
	val lifetimeAlertCount: Int,
	@SerializedName("changeType")
	val changeType: ChangeType,
	@SerializedName("status")
	val status: AlertStatus,
	@SerializedName("alertEntries")
	val alertEntries: List<AlertEntry>,
	@SerializedName("metaData")
	val metaData: Any? = null
)
