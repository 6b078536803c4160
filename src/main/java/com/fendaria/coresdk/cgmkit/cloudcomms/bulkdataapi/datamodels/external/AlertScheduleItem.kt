/*
 * Pairs one schedule's settings with its list of alert settings, serialized by Gson under the
 * given names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

data class AlertScheduleItem(
    @SerializedName("AlertScheduleSettings") val alertScheduleSettings: AlertScheduleSettings,
    @SerializedName("AlertSettings") val alertSettings: List<AlertSettings>
)
