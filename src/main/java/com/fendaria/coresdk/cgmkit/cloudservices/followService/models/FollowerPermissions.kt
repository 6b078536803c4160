package com.fendaria.coresdk.cgmkit.cloudservices.followService.models

/**
 * What a follower may see; [value] is the permission code on the share server and in the database.
 */
enum class FollowerPermissions(val value: Int) {
    TrendGraphDisabled(0),
    TrendGraphEnabled(1)
}
