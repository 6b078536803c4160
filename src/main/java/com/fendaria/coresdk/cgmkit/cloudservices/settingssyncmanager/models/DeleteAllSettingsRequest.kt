/*
 * Request body that Gson serializes with a single "PartitionId" JSON field.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

data class DeleteAllSettingsRequest(
    @SerializedName("PartitionId") val partitionId: String
) : SettingsJsonRequest
