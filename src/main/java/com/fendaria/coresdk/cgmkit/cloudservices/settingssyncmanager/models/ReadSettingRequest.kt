/*
 * Gson-serialized request that names one setting by its partition and name.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

/**
 * The key property goes into the JSON as "Name", not "Key".
 */
data class ReadSettingRequest(
    @SerializedName("PartitionId")
    public val partitionId: String,

    @SerializedName("Name")
    public val key: String,
) : SettingsJsonRequest
