/*
 * Holds one follower alert as read from share-server JSON and turns it into
 * FollowerNotificationSettings, wrapping the delay strings in TimeSpan, both limits in Mgdl and
 * picking a single threshold by alert type.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerNotificationSettings
import com.google.gson.annotations.SerializedName

data class FollowerNotification(
        @SerializedName("AlertId") val notificationId: String,
        @SerializedName("AlertType") val notificationType: FollowerNotificationType,
        @SerializedName("IsEnabled") val isEnabled: Boolean,
        @SerializedName("MinValue") val minValue: Int,
        @SerializedName("MaxValue") val maxValue: Int,
        @SerializedName("Sound") val sound: String,
        @SerializedName("AlarmDelay") val alarmDelay: String,
        @SerializedName("RealarmDelay") val reAlarmDelay: String) {

    internal fun toNotificationSettings(): FollowerNotificationSettings {
        // Arguments are positional, so their order must match the FollowerNotificationSettings
        // constructor; both raw limits are passed again beside the chosen threshold.
        return FollowerNotificationSettings(notificationId, notificationType, egvThreshold,
                TimeSpan(alarmDelay), TimeSpan(reAlarmDelay), sound, isEnabled,
                Mgdl(minValue.toUInt()), Mgdl(maxValue.toUInt()));
    }

    // Threshold value that applies to this alert type
    private val egvThreshold: Mgdl
        get() {
            // The when covers every enum value without an else, so a new type stops compilation
            // here. Example: HIGH with MinValue 250 and MaxValue 400 gives 250 mg/dL.
            when (notificationType) {
                FollowerNotificationType.HIGH -> return Mgdl(minValue.toUInt())
                FollowerNotificationType.LOW, FollowerNotificationType.URGENTLOW -> return Mgdl(maxValue.toUInt())
                FollowerNotificationType.NODATA -> return Mgdl(0u)
            }
        }
}
