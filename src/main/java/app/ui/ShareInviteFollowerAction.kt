/*
 * Sends a follower invitation built from the review view model's state, with success and error
 * callbacks that both hold the same model.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.NotificationSettings
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import app.ui.InvitationErrorCallback
import app.ui.InvitationSuccessCallback

class ShareInviteFollowerAction(val model: ShareInviteFollowerReviewInvitationViewModel) {

    suspend operator fun invoke() {
        val notificationSettings: NotificationSettings = model.createShareAlertSettings()
        // A missing nickname or email is sent as an empty string rather than null.
        model.shareFollowerTracker.inviteFollower(model.container.nickname ?: "", model.container.email ?: "", model.appEnvironmentConfig.deviceCulture, model.appEnvironmentConfig.userAccountCOR, notificationSettings, InvitationSuccessCallback(model), InvitationErrorCallback(model))
    }
}
