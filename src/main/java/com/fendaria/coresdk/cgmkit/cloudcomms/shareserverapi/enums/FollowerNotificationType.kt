package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums

/**
 * The alerts a follower can be notified of; [value] is the stored and transmitted code.
 */
enum class FollowerNotificationType(val value: Int) {
    URGENTLOW(1),
    LOW(2),
    HIGH(3),
    NODATA(4)
}
