package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums

/**
 * The state of a share subscription; [state] is its code on the share server.
 */
enum class SubscriptionState(val state: Int) {
    UNKNOWN(0),
    ACTIVE(1),
    INVITE_AWAITING(2),
    INVITE_EXPIRED(3),
    CANCELLEDBY_SUBSCRIBER(4),
    PAUSEDBY_SUBSCRIBER(5),
    PAUSEDBY_PUBLISHER(6)
}
