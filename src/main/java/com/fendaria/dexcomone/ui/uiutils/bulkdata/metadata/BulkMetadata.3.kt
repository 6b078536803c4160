/*
 * Holds one flat record of optional metadata, covering alert settings, device and app details,
 * sensor data and screen text, and can be encoded with kotlinx serialization or Gson. Every
 * property is nullable and defaults to null, so callers set any subset by name, and under kotlinx
 * serialization absent keys decode to null.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import app.ui.MarkerAnnotation
import util.UuidSerializer
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.serialization.Serializable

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
  @Serializable(with = UuidSerializer::class)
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
  @SerializedName("Vy\u0004\u0007\u0001~~y|\u0011~")
  @field:MarkerAnnotation
  val Certificate: String? = null,
  val GeoCountry: String? = null,
  val Enabled: Boolean? = null,
  val AppUai: String? = null,
  val SdkUai: String? = null,
  val WblUai: String? = null)
