package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

/**
 * Data class used as the request body for listing settings.
 *
 * @property partitionId Partition whose settings are listed.
 */
data class ListSettingsRequest(
    @SerializedName("PartitionId")
    val partitionId: String
) : SettingsJsonRequest
