/*
 * Holds a flat record of optional descriptive fields, plus an extension that flattens one instance
 * into a string-keyed map using kotlinx serialization Properties. Every field is nullable and
 * defaults to null, so a caller sets only the fields that apply to its record.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import kotlinx.serialization.properties.Properties
import app.ui.MarkerAnnotation
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Encodes with the generated BulkMetadata serializer, so the map keys are the Kotlin property
 * names as declared. For example, a value set for Name appears under the key "Name".
 */
fun BulkMetadata.toMap(): Map<String, Any> {
   val  mapper =  Properties
   return mapper.encodeToMap(BulkMetadata.serializer(), this)
}

@MarkerAnnotation
@Serializable
data class BulkMetadata(
  val Name: String? = null,
  val Location: String? = null,
  val NotificationsEnabled: Boolean? = null,
  val CriticalAlertsEnabled: Boolean? = null,
  val AlwaysSound: Boolean? = null,
  val AlertCount: Int? = null,
  val LifetimeAlertCount: Int? = null,
  val Id: String? = null,
  val Sound: String? = null,
  val Port: String? = null,
  val Volume: Double? = null,
  val Haptic: Boolean? = null,
  val FailureType: String? = null,
  val Type: String? = null,
  val EntryType: String? = null,
  val Value: String? = null,
  val DeviceManufacturer: String? = null,
  val Model: String? = null,
  val OsName: String? = null,
  val OsVersion: String? = null,
  val AppVersion: String? = null,
  val SoftwareNumber: String? = null,
  val SoftwareName: String? = null,
  val Level: Int? = null,
  val State: String? = null,
  val AppId: String? = null,
  val URL: String? = null,
  val Duration: Double? = null,
  val LanguageCode: String? = null,
  val userAccountCOR: String? = null,
  @Contextual
  val MessageId: UUID? = null,
  val SensorCode: String? = null,
  val SensorLot: String? = null,
  val SensorId: String? = null,
  val ValidCode: Boolean? = null,
  val Version: String? = null,
  val Egv: String? = null,
  val TrendArrow: String? = null,
  val Screen: String? = null,
  val Text: String? = null,
  @SerializedName(value = "Vy\u0004\u0007\u0001~~y|\u0011~", alternate = [])
  @MarkerAnnotation
  val Certificate: String? = null,
  val GeoCountry: String? = null,
  val Enabled: Boolean? = null,
  val AppUai: String? = null,
  val SdkUai: String? = null,
  val WblUai: String? = null
)
