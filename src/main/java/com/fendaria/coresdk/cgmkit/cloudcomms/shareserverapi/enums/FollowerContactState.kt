package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums

/**
 * The state of a follower's contact; [state] is its code on the share server.
 */
enum class FollowerContactState(val state: Int) {
    UNKNOWN(0)
}
