/*
 * Holds one Gson-serialized flag, keyed isEnabled, for whether sharing is on.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models

import com.google.gson.annotations.SerializedName

data class ShareServiceConfiguration(
        @SerializedName("isEnabled")
        val isEnabled: Boolean)
