/*
 * Describes the running app and device for Gson serialization; the SerializedName annotations, not
 * the property names, set the JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Device defaults are read from android.os.Build at construction, so callers must supply only the
 * three app fields; softwareNumber is written under the key "AppNumber".
 */
data class RuntimeInformation(
  @SerializedName("AppName")
  var appName: String,
  @SerializedName("AppNumber")
  var softwareNumber: String,
  @SerializedName("AppVersion")
  var appVersion: String,
  @SerializedName("DeviceManufacturer")
  var deviceManufacturer: String = Build.MANUFACTURER,
  @SerializedName("DeviceModel")
  var deviceModel: String = Build.MODEL,
  @SerializedName("DeviceOsName")
  var deviceOsName: String = "",
  @SerializedName("DeviceOsVersion")
  var deviceOsVersion: String = Build.VERSION.RELEASE
)
