package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer

fun FollowSubscriptionInformation.toSharer(): Sharer {
    return Sharer(
        subscriptionId = subscriptionId,
        displayName = displayName,
        state = SubscriptionState.values().firstOrNull { it.state == state.state } ?: SubscriptionState.UNKNOWN,
        isSharingDisabled = isSharingDisabled,
        priorityApp = priorityApp,
        permissions = FollowerPermissions.values().firstOrNull { it.value == permissions } ?: FollowerPermissions.TrendGraphDisabled,
        followRelationship = FollowerRelationship.values().firstOrNull { relationship?.let {id -> it.id == id} == true }
    )
}
