/*
 * Builds navigation directions for the invite-follower flow, one for delay settings and one for
 * reviewing an invitation. Each method only wraps its arguments in a NavDirections object, so the
 * defaults declared here decide what the destination receives when callers omit them.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel

internal class ShareInviteFollowerNavigation {
    internal fun delaySettings(
        totalSeconds: Int, 
        settingType: ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType, 
        alertProfileType: AlertProfileType, 
        index: Int = 0
    ): NavDirections {
        return ShareInviteFollowerDelayArgs(totalSeconds, settingType, alertProfileType, index)
    }

    /**
     * By default the review screen can go back, opens in edit mode and uses the shared default
     * position.
     */
    internal fun reviewInvitation(
        invitationContainer: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer, 
        canGoBack: Boolean = true, 
        position: Int = InvitationDefaults.position, 
        editMode: Boolean = true
    ): NavDirections {
        return ReviewInvitationDirections2(invitationContainer, canGoBack, position, editMode)
    }
}
