/*
 * Request body naming one setting to delete within a partition.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

data class DeleteSettingRequest(
    @SerializedName("PartitionId") val partitionId: String,
    @SerializedName("Name") val key: String
) : SettingsJsonRequest
