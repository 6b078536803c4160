/*
 * Request body carrying one setting's partition, name and value, which Gson serializes under
 * PascalCase JSON names.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

/**
 * The key property is written to JSON as "Name", not "Key".
 */
data class UpdateSettingRequest(
    @SerializedName (value = "PartitionId")
    val partitionId: String,
    @SerializedName (value = "Name")
    val key: String,
    @SerializedName (value = "Value")
    val value: String
) : SettingsJsonRequest
