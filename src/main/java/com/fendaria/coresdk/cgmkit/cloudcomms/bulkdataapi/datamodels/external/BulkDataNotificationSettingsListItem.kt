package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

data class BulkDataNotificationSettingsListItem(

    // Defines the notification type
    @SerializedName("Notification")
    val notification: BulkDataNotification,

    // List of setting values for the notification type
    @SerializedName("NotificationSettings")
    val notificationSettings: List<BulkDataNotificationSettingValues>
)
