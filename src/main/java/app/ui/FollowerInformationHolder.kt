/*
 * Exposes ShareFollowerTracker's shared selected follower as a non-null property; reading it
 * before any follower is set throws UninitializedPropertyAccessException.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation

class FollowerInformationHolder {
    var followerInformation: FollowerInformation
        get() = ShareFollowerTracker.selectedFollower ?: throw UninitializedPropertyAccessException("")
        set(value) {
            ShareFollowerTracker.selectedFollower = value
        }
}
