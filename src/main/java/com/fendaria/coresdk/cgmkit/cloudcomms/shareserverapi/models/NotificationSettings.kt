package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

data class NotificationSettings(
    @SerializedName("HighAlert")
    val highAlert: FollowerNotification,
    @SerializedName("LowAlert")
    val lowAlert: FollowerNotification,
    @SerializedName("FixedLowAlert")
    val urgentLowAlert: FollowerNotification,
    @SerializedName("NoDataAlert")
    val noDataAlert: FollowerNotification
)
