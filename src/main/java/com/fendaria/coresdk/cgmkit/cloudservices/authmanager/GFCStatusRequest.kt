/*
 * Holds one flag, serialized by Gson, saying whether a geofence check is required.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.google.gson.annotations.SerializedName

class GFCStatusRequest(
    @SerializedName("isGeofenceCheckRequired")
    val isGeofenceCheckRequired: Boolean
)
