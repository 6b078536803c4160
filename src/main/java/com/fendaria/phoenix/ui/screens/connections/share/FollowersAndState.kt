/*
 * Holds a list of follower records together with an error message; both have defaults, so an
 * instance can be built with no arguments, and error can be reassigned later.
 */
package com.fendaria.phoenix.ui.screens.connections.share

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.google.gson.annotations.SerializedName

data class FollowersAndState(
    @SerializedName(value = "", alternate = [])
    val followers: List<FollowerInformation> = ArrayList(),
    @SerializedName(value = "", alternate = [])
    var error: String = ""
)
