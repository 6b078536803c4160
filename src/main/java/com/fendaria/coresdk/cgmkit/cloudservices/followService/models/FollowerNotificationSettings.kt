package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.TimeSpan
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity
import com.google.gson.annotations.SerializedName

/**
 * Class representing the settings of an alert type.
 */
data class FollowerNotificationSettings(
    @SerializedName("notificationId")
    val notificationId: String,
    @SerializedName("notificationType")
    var notificationType: FollowerNotificationType,
    @SerializedName("egvThreshold")
    var egvThreshold: Mgdl,
    @SerializedName("alarmDelay")
    var alarmDelay: TimeSpan,
    @SerializedName("realarmDelay")
    var realarmDelay: TimeSpan,
    @SerializedName("sound")
    var sound: String,
    @SerializedName("isEnabled")
    var isEnabled: Boolean
) {
    /**
     * Constructor that allows [minValue] and [maxValue] to be set.
     */
    internal constructor(notificationId: String, notificationType: FollowerNotificationType, egvThreshold: Mgdl, alarmDelay: TimeSpan, realarmDelay: TimeSpan, sound: String, isEnabled: Boolean, minValue: Mgdl, maxValue: Mgdl) : this(notificationId, notificationType, egvThreshold, alarmDelay, realarmDelay, sound, isEnabled) {
        this.minValue = minValue
        this.maxValue = maxValue
    }

    /**
     * Lower bound of the alert range; must be set before [toFollowAlertSetting] is called.
     */
    internal lateinit var minValue: Mgdl

    /**
     * Upper bound of the alert range; must be set before [toFollowAlertSetting] is called.
     */
    internal lateinit var maxValue: Mgdl

    /**
     * Translate [egvThreshold] to make [minValue] and [maxValue]
     */
    internal fun egvThresholdToMinMaxValue(followerSettingsEntity: FollowerSettingsEntity) = when (notificationType) {
        FollowerNotificationType.HIGH -> Pair(egvThreshold, followerSettingsEntity.highNotification.maxValue)
        FollowerNotificationType.LOW -> Pair(followerSettingsEntity.lowNotification.minValue, egvThreshold)
        FollowerNotificationType.URGENTLOW -> followerSettingsEntity.urgentLowNotification?.let {
            Pair(
                it.minValue,
                egvThreshold
            )
        }
        FollowerNotificationType.NODATA -> Pair(
            followerSettingsEntity.noDataNotification.minValue,
            followerSettingsEntity.noDataNotification.maxValue
        )
    }

    /**
     * @return A constructed [FollowerNotification] containing the alert information.
     */
    internal fun toFollowAlertSetting() = FollowerNotification(
        notificationId,
        notificationType,
        isEnabled,
        minValue.valueInMgdl.toInt(),
        maxValue.valueInMgdl.toInt(),
        sound,
        alarmDelay.timeSpanString,
        realarmDelay.timeSpanString
    )
}
